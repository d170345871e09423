// Stands in for androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility (in a column)
// under the run screens' name: the content is composed while visible, without animation;
// under the same name u is ui-graphics' ImageBitmap.asAndroidBitmap.
package unnamed;

public final class ch4 {
    public static void e(boolean visible, UiModifier modifier, Object enter, Object exit, String label, wq1 content, rr1 composer, int changed, int defaults) {
        composer.e0(visible ? 1 : 0);
        if (visible) {
            content.d(null, composer, 0);
        }
        composer.q(false);
    }

    public static android.graphics.Bitmap u(androidx.compose.ui.graphics.ImageBitmap image) {
        return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image);
    }
}
