package unnamed

import android.util.Log
import com.adsf.galsabex.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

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
 * Adds the user's message to the shown list and to the provider turns, then streams the provider's
 * reply (SuspendDispatch 17 on the stored settings) into an assistant message; a failure becomes
 * the error message describeError names.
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
            owner.errorMessage.value = null
            val shown = owner.models.value as List<*>
            var reply = ""
            owner.history.usage = TokenUsage()
            try {
                val system = MessageContent(null, listOf(ContentPart(text = owner.context.getString(R.string.ai_system_instruction))))
                // A turn ends with a reply without tool calls; each call's result goes back in the next request.
                while (true) {
                    reply = ""
                    val request = GenerateRequest(owner.history.messages.toList(), system, owner.history.tools)
                    val body = SuspendDispatch(AiSettingsStore.endpoint(owner.context), request, owner.history.client, null, 17)
                    val calls = ArrayList<FunctionCall>()
                    @Suppress("UNCHECKED_CAST")
                    flow(body as suspend FlowCollector<Any?>.() -> Unit).collect { response ->
                        for (part in (response as GenerateContentResponse).texts) {
                            (part as ContentPart).functionCall?.let { calls.add(it) }
                            if (part.thought != true) reply += part.text.orEmpty()
                        }
                        response.usageMetadata?.let { owner.history.addUsage(it) }
                        if (reply.isNotEmpty()) owner.models.value = shown + ChatMessage("assistant", reply)
                    }
                    val said = if (reply.isEmpty()) emptyList() else listOf(ContentPart(text = reply))
                    owner.history.messages.add(MessageContent("model", said + calls.map { ContentPart(functionCall = it) }))
                    if (calls.isEmpty()) break
                    owner.history.messages.add(MessageContent("user", calls.map { ContentPart(functionResponse = owner.history.runTool(it)) }))
                }
                Log.d("AiChat", owner.history.usage.toSummaryString())
            } catch (e: ClientFailure) {
                owner.errorMessage.value = owner.describeError(aiErrorOf(e))
            }
            owner.persistSession()
        } finally {
            owner.isSending.value = false
        }
    }
}

/** The error describeError shows for what the chat client threw. */
fun aiErrorOf(failure: ClientFailure): AiError = when (failure) {
    is AuthenticationException -> InvalidKeyError
    is RateLimitException -> QuotaError(false, failure.daily)
    is ServerUnavailableException -> UnavailableError
    is ModelNotFoundException -> ModelNotFoundError
    is NetworkFailure -> NetworkError
    else -> GenericError(failure.message)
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
