// Stands in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuSession: the open menu, which an item's click closes.
package unnamed;

public interface ClickHandler {
    void close();
}
