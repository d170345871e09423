// Stands in for com.canhub.cropper.CropImageView under the minified members the copied worker delivery (MultiStepCoroutine 3/4) uses; the library's view is final and those members private.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import unnamed.CropCompleteListener;
import unnamed.CropWorker;
import unnamed.ImageLoadListener;
import unnamed.LoadWorker;

public class CropImageView extends FrameLayout {
    /** The running crop and load jobs. */
    public CropWorker R;
    public LoadWorker Q;
    public CropCompleteListener H;
    public ImageLoadListener G;
    /** Degrees rotated, and the horizontal and vertical flips. */
    public int p;
    public boolean r;
    public boolean s;
    private final ImageView image;
    private final ProgressBar progress;
    private Bitmap bitmap;
    private Uri imageUri;
    private int sampleSize = 1;
    private Rect cropRect;

    public CropImageView(Context context) {
        super(context);
        image = new ImageView(context);
        progress = new ProgressBar(context);
        addView(image);
        addView(progress);
        h();
    }

    /** Shows the progress bar while a crop or a load runs. */
    public void h() {
        progress.setVisibility(R != null || Q != null ? VISIBLE : INVISIBLE);
    }

    /** Shows the loaded bitmap; the crop window starts on the whole image. */
    public void f(Bitmap bitmap, int imageResource, Uri uri, int sampleSize, int degreesRotated) {
        this.bitmap = bitmap;
        this.imageUri = uri;
        this.sampleSize = sampleSize;
        this.cropRect = null;
        image.setImageBitmap(bitmap);
        image.setScaleX(r ? -1f : 1f);
        image.setScaleY(s ? -1f : 1f);
        setRotatedDegrees(degreesRotated);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public Rect getWholeImageRect() {
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth() * sampleSize, bitmap.getHeight() * sampleSize);
    }

    public Rect getCropRect() {
        return cropRect != null ? new Rect(cropRect) : getWholeImageRect();
    }

    public void setCropRect(Rect rect) {
        cropRect = rect == null ? null : new Rect(rect);
    }

    /** The crop window's corners, clockwise from the top left. */
    public float[] getCropPoints() {
        Rect c = getCropRect();
        if (c == null) {
            return new float[8];
        }
        return new float[] {c.left, c.top, c.right, c.top, c.right, c.bottom, c.left, c.bottom};
    }

    public int getRotatedDegrees() {
        return p;
    }

    public void setRotatedDegrees(int degrees) {
        p = degrees;
        image.setRotation(degrees);
    }
}
