// Stands in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent: one component of a text context menu.
package unnamed;

public abstract class LinkItem {
}
