// Stands in for androidx.compose.ui.draganddrop.DragAndDropNode: whether it is attached, its target
// factory and the target of the running session.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragTarget {
    public boolean isAttached = true;
    public Function1 eventFactory;
    public DragAndDropEvent activeEvent;
    public AndroidOwner owner;

    public DragTarget(AndroidOwner owner, Function1 eventFactory) {
        this.owner = owner;
        this.eventFactory = eventFactory;
    }
}
