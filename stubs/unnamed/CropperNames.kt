// Stands in for the CanHub cropper's (com.vanniktech:android-image-cropper) worker jobs, their results, listeners and options as the copied result delivery (MultiStepCoroutine 3/4) reads them: the library keeps these internal or private.
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImageView
import java.lang.ref.WeakReference

/** BitmapCroppingWorkerJob: crops for a view it holds weakly. */
class CropWorker(view: CropImageView) {
    @JvmField val viewRef = WeakReference(view)
}

/** BitmapLoadingWorkerJob: loads an image for a view it holds weakly. */
class LoadWorker(view: CropImageView) {
    @JvmField val viewRef = WeakReference(view)
}

class CropResult(@JvmField val bitmap: Bitmap?, @JvmField val uri: Uri?, @JvmField val error: Exception?, @JvmField val sampleSize: Int)

class LoadResult(
    @JvmField val uri: Uri,
    @JvmField val bitmap: Bitmap?,
    @JvmField val sampleSize: Int,
    @JvmField val rotation: Int,
    @JvmField val flippedHorizontally: Boolean,
    @JvmField val flippedVertically: Boolean,
    @JvmField val error: Exception?,
)

/** OnCropImageCompleteListener: the activity that gets the crop's outcome. */
interface CropCompleteListener

/** OnSetImageUriCompleteListener: the activity told when the image has loaded. */
interface ImageLoadListener

/** CropImageOptions: the options the activity applies once the image has loaded. */
class CropOptions(@JvmField var initialCropRect: Rect? = null, @JvmField var initialRotation: Int = -1, @JvmField var autoCrop: Boolean = false)
