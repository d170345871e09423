// Stands in for androidx.compose.ui.draganddrop.DragAndDropEvent: the platform drag event a session starts with.
package unnamed;

import android.view.DragEvent;

public final class DragContext {
    public final DragEvent event;

    public DragContext(DragEvent event) {
        this.event = event;
    }
}
