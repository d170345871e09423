// Stands in for androidx.compose.foundation.ImageKt.Image(ImageBitmap, ...) under the name AppUtils uses.
package unnamed;

public final class WidgetTheme {
    private WidgetTheme() {
    }

    /** Image(bitmap, contentDescription = null, modifier) with the other parameters at their defaults. */
    public static void c(BitmapHolder bitmap, UiModifier modifier, ComposerImpl composer, int changed, int defaults) {
        Images.image(new BitmapPainter(bitmap.bitmap), null, modifier, composer);
    }
}
