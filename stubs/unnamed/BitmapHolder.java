// Stands in for androidx.compose.ui.graphics.AndroidImageBitmap (an ImageBitmap over an android Bitmap) under the name AppUtils uses.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
