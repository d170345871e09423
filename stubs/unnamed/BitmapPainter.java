// Stands in for androidx.compose.ui.graphics.painter.BitmapPainter: the bitmap an Image shows.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPainter {
    public final Bitmap bitmap;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
