// Stands in for Compose's AndroidImageBitmap (Bitmap.asImageBitmap()): an ImageBitmap over an Android bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class ImageWrapper {
    public final Bitmap bitmap;

    public ImageWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
