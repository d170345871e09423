// Stands in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem: a labelled item, its icon resource (0 for none) and its click.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LinkTextItem extends LinkItem {
    public final String label;
    public final int iconId;
    /** Called with the menu session when the item is clicked. */
    public final Function1 onClick;

    public LinkTextItem(String label, int iconId, Function1 onClick) {
        this.label = label;
        this.iconId = iconId;
        this.onClick = onClick;
    }
}
