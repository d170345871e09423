// Stands in for the click of Material 3's ExposedDropdownMenuBox anchor (menuAnchor's semantics onClick): it toggles the menu, focuses the field and shows the keyboard.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlowRenderer implements Function0 {
    public final FlowScreenState focusRequester;
    public final FlowEvent box;
    public final ConfigHolder2 keyboard;

    public FlowRenderer(FlowScreenState focusRequester, FlowEvent box, ConfigHolder2 keyboard) {
        this.focusRequester = focusRequester;
        this.box = box;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke() {
        box.onExpandedChange.invoke(!box.expanded);
        focusRequester.requestFocus();
        if (keyboard != null) {
            keyboard.show(focusRequester.focused());
        }
        return Boolean.TRUE;
    }
}
