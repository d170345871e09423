// Stands in for androidx.compose.foundation.ImageKt.Image (of a painter): an ImageView with the painter's bitmap.
package unnamed;

import android.widget.ImageView;

public final class Images {
    private static final NodeFactory imageFactory = Controls.factory(ImageView::new);

    public static void image(BitmapPainter painter, String contentDescription, UiModifier modifier, ComposerImpl composer) {
        ViewNode node = composer.emit(imageFactory);
        ImageView view = (ImageView) node.view;
        view.setImageBitmap(painter.bitmap);
        view.setContentDescription(contentDescription);
        node.setModifier(modifier);
        composer.endGroup(true);
    }
}
