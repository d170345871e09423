package unnamed

import kotlinx.serialization.Serializable

/** One shown chat message: who wrote it and its text; a user message with picked images is an [ImageMessage]. */
@Serializable
sealed interface ChatMessage {
    val role: String
    val text: String
}

/** A shown message without images. */
@Serializable
data class PlainMessage(override val role: String, override val text: String) : ChatMessage

fun ChatMessage(role: String, text: String): ChatMessage = PlainMessage(role, text)

/** A snapshot of a conversation: the shown messages, the provider turns and the user turn count. */
data class ChatSession(
    val messages: List<ChatMessage>,
    val providerMessages: List<MessageContent>,
    val conversationId: String?,
    val turnCount: Int,
)

/** What a chat request failed with, as AiChatViewModel.describeError shows it. */
sealed class AiError
object InvalidKeyError : AiError()
data class QuotaError(val notInTier: Boolean, val daily: Boolean) : AiError()
object UnavailableError : AiError()
object ModelNotFoundError : AiError()
object NetworkError : AiError()
data class GenericError(val message: String?) : AiError()
