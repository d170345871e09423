package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import kotlin.math.max
import kotlinx.coroutines.coroutineScope
import kotlin.math.roundToInt

/** The chat's picked images: JPEG files under filesDir/ai_images, named by id. */
class AiImageStore(@JvmField val context: Context) {
    /** Deletes the images older than a day that no stored conversation's messages name (SuspendActionRunner 2, then 4). */
    suspend fun prune(repository: ChatMessageRepository) {
        val messagesJson = repository.dao.allMessagesJson()
        coroutineScope {
            val referenced = SuspendActionRunner(messagesJson, repository.codec, null, 2).invoke(this, null)
            SuspendActionRunner(this@AiImageStore, referenced, null, 4).invoke(this, null)
        }
    }
}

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
