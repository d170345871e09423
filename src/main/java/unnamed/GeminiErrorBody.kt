package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The error body of a Gemini API response: {"error": {"code", "message", "status"}}. */
@Serializable(with = GeminiErrorBodySerializer::class)
class GeminiErrorBody(@JvmField val error: GeminiError?) {
    /** The decoder's constructor: [mask] bit 0 unset means error was absent. */
    constructor(mask: Int, error: GeminiError?) : this(if (mask and 1 == 0) null else error)
}

/** A Gemini API error: HTTP code, message and status name (e.g. RESOURCE_EXHAUSTED). */
@Serializable
data class GeminiError(val code: Int? = null, val message: String? = null, val status: String? = null)

/** The serializer of [GeminiError], as the body's serializer names it. */
object GeminiErrorSerializer : KSerializer<GeminiError> by GeminiError.serializer()
