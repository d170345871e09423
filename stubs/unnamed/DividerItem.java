// Stands in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator.
package unnamed;

public final class DividerItem extends LinkItem {
    public static final DividerItem INSTANCE = new DividerItem();
}
