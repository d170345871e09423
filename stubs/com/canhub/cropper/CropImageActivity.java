// Stands in for com.canhub.cropper.CropImageActivity under the minified members the copied worker delivery (MultiStepCoroutine 3/4) calls (options h, view i, setResult h, cropImage g).
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import unnamed.CropCompleteListener;
import unnamed.CropOptions;
import unnamed.ImageLoadListener;

public class CropImageActivity extends Activity implements CropCompleteListener, ImageLoadListener {
    /** The library's error result code. */
    public static final int RESULT_ERROR = 204;
    public CropOptions h;
    public CropImageView i;

    /** Ends with the outcome: RESULT_OK with the image's uri, or RESULT_ERROR with the error. */
    public void h(Uri uri, Exception error, int sampleSize) {
        Intent data = new Intent().setData(uri).putExtra("sampleSize", sampleSize);
        if (error != null) {
            data.putExtra("error", error);
        }
        setResult(error == null ? RESULT_OK : RESULT_ERROR, data);
        finish();
    }

    /** Crops with the window as it stands: the stand-in view hands back the image it shows. */
    public void g() {
        CropImageView view = i;
        if (view != null) {
            h(view.getImageUri(), null, 1);
        }
    }
}
