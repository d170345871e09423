// Stands in for the text classifier items' icon content (kinds 0 and 1: the action's drawable as an image).
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class IconLambda implements Lambda2 {
    private static final NodeFactory imageFactory = Controls.factory(ImageView::new);

    public final Drawable drawable;
    public final byte kind;

    public IconLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ViewNode node = ((ComposerImpl) composer).emit(imageFactory);
        ((ImageView) node.view).setImageDrawable(drawable);
        ((ComposerImpl) composer).endGroup(true);
        return kotlin.Unit.INSTANCE;
    }
}
