package unnamed

import kotlinx.serialization.Serializable

/** A shown chat message that carries picked images (their names under filesDir/ai_images). */
@Serializable
data class ImageMessage(override val role: String, override val text: String, @JvmField val imageIds: List<String>) : ChatMessage
