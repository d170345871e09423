package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The work AiChatViewModel launches. No code of these bodies exists; each does the plainest thing
// its launch site says.

/** A launched block as the launcher takes it (the scope and the completion), running [run]. */
abstract class ChatBody : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion)
}

/** Saves the session snapshot unless another search started after the snapshot was taken. */
class FlowChatContinuation(
    val owner: AiChatViewModel,
    val query: String?,
    val session: ChatSession,
    completion: Continuation<Unit>?,
    val kind: Byte,
) : ChatBody() {
    override suspend fun run() {
        if (owner.lastQuery == query) owner.repository.saveSession(session)
    }
}

/**
 * Adds the user's message to the shown list and to the provider turns. The provider request itself
 * (SuspendDispatch 17) is not in the build yet, so the send ends there.
 */
class SendMessageBody(
    val owner: AiChatViewModel,
    val text: String,
    val parts: List<ContentPart>,
    completion: Continuation<Unit>?,
    val kind: Byte,
) : ChatBody() {
    override suspend fun run() {
        try {
            owner.models.value = (owner.models.value as List<*>) + ChatMessage("user", text)
            owner.history.messages.add(MessageContent("user", parts + ContentPart(text = text)))
            owner.history.turnCount++
            owner.persistSession()
        } finally {
            owner.isSending.value = false
        }
    }
}

/** A search starts a conversation with the query as its first message. */
class SearchBody(
    val owner: AiChatViewModel,
    val query: String,
    completion: Continuation<Unit>?,
    val kind: Byte,
) : ChatBody() {
    override suspend fun run() {
        owner.sendMessage(query, emptyList())
    }
}
