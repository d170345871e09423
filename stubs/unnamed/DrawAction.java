// Stands in for androidx.compose.ui.semantics.AccessibilityAction: a semantic action's label and what it does.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DrawAction {
    public final String label;
    public final Function0 action;

    public DrawAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
