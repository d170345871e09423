// Stands in for Material 3's ExposedDropdownMenuBox state as its anchor reads it: whether the menu is expanded and where a change goes.
package unnamed;

public final class FlowEvent {
    public final boolean expanded;
    public final Lambda1 onExpandedChange;

    public FlowEvent(boolean expanded, Lambda1 onExpandedChange) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
    }
}
