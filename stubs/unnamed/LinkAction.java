// Stands in for a text context menu item's label lambda (kind 12: the item's own label).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LinkAction implements Function1 {
    public final LinkTextItem item;
    public final byte kind;

    public LinkAction(LinkTextItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return item.label;
    }
}
