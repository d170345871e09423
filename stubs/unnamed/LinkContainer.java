// Stands in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData: the components of a text context menu.
package unnamed;

import java.util.List;

public final class LinkContainer {
    public final List items;

    public LinkContainer(List items) {
        this.items = items;
    }
}
