// Stands in for androidx.compose.ui.draganddrop.DragAndDropTarget as a node's factory returns it for a session.
package unnamed;

public class DragAndDropEvent {
}
