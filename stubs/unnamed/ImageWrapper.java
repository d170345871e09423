// Stands in for Compose's AndroidImageBitmap under its lowered name: Bitmap.asImageBitmap(), the ImageBitmap over an Android bitmap.
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageWrapper {
    public final Bitmap bitmap;
    public final ImageBitmap image;

    public ImageWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
