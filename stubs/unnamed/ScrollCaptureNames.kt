// Stands in for Compose UI's scroll capture callback pieces (IntRect, its Android Rect conversion, the capture of one image request); nothing renders, so a capture covers what of the request lies in the viewport.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation

/** IntRect. */
data class IntRectValue(val left: Int, val top: Int, val right: Int, val bottom: Int)

object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: IntRectValue?): Rect = Rect(rect!!.left, rect.top, rect.right, rect.bottom)
}

/** ComposeScrollCaptureCallback: captures a requested area of its viewport. */
class ScrollCaptureHandler(@JvmField val viewport: IntRectValue) {
    /** onScrollCaptureImageRequest: the part of [area] inside the viewport (empty when none). */
    fun captureImage(session: ScrollCaptureSession?, area: IntRectValue, continuation: Continuation<Any?>): Any? {
        val left = maxOf(area.left, viewport.left)
        val top = maxOf(area.top, viewport.top)
        val right = minOf(area.right, viewport.right)
        val bottom = minOf(area.bottom, viewport.bottom)
        return if (left < right && top < bottom) IntRectValue(left, top, right, bottom) else IntRectValue(0, 0, 0, 0)
    }
}
