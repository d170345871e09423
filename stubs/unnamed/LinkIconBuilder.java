// Stands in for a text context menu item's icon content (kind 1: the item's icon resource as an image).
package unnamed;

import android.widget.ImageView;

public final class LinkIconBuilder implements Lambda2 {
    private static final NodeFactory imageFactory = Controls.factory(ImageView::new);

    public final LinkTextItem item;
    public final byte kind;

    public LinkIconBuilder(LinkTextItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ViewNode node = ((ComposerImpl) composer).emit(imageFactory);
        ((ImageView) node.view).setImageResource(item.iconId);
        ((ComposerImpl) composer).endGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
