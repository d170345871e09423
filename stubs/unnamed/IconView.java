// Stands in for androidx.compose.material3.IconKt.Icon: an ImageView carrying the content description.
package unnamed;

import android.widget.ImageView;

public final class IconView {
    private static final NodeFactory iconFactory = Controls.factory(ImageView::new);

    public static void icon(Object icon, String contentDescription, UiModifier modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        composer.emit(iconFactory).view.setContentDescription(contentDescription);
        composer.endGroup(true);
    }
}
