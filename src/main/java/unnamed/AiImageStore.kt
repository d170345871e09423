package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import kotlin.math.max
import kotlin.math.roundToInt

/** The chat's picked images: JPEG files under filesDir/ai_images, named by id. */
class AiImageStore(@JvmField val context: Context)

/** Decodes a picked image at most 1440 px on its longer side, keeping its proportions. */
class DecoderHeaderListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val width = info.size.width
        val height = info.size.height
        val longer = max(width, height)
        if (longer > 1440) {
            val scale = 1440f / longer
            decoder.setTargetSize((width * scale).roundToInt().coerceAtLeast(1), (height * scale).roundToInt().coerceAtLeast(1))
        }
    }
}
