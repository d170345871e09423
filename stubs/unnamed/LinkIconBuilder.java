// Stands in for a text context menu item's icon content (kind 1: the item's icon resource as an image).
package unnamed;

import android.widget.ImageView;

public final class LinkIconBuilder implements Lambda2 {
    private static final NodeFactory imageFactory = new NodeFactory() {
        @Override
        public ViewNode create(android.content.Context context) {
            return new ViewNode(context, new ImageView(context));
        }
    };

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
