// Stands in for androidx.compose.ui.platform.AndroidComposeView as a node's owner: its drag-and-drop manager.
package unnamed;

public final class AndroidOwner {
    public final DragAndDropManagerImpl dragAndDropManager = new DragAndDropManagerImpl();

    public Object getDragAndDropManager() {
        return dragAndDropManager;
    }
}
