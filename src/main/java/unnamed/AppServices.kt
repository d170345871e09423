package unnamed

import android.content.Context
import com.galsabex.data.local.entity.AiConversationEntity
import io.ktor.client.HttpClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The app objects that ProviderFactory builds and that no code beyond their construction calls
// yet: each holds what its constructor is given and nothing more.

/** Shared state the state-reading ServiceAction is built with (ProviderFactory case 5). */
class StateStore

/** The controller the two ControllerActions share (ProviderFactory case 6). */
class ServiceController

/** The context-backed store that the provided ServiceAction is built with (ProviderFactory case 33). */
class ContextStore(val context: Context)

/** Flow notices on the app context (ProviderFactory case 45). */
class FlowNotifier(val context: Context, val repository: FlowStore)

/** The installed apps the AI chat can name (ProviderFactory case 14). */
class InstalledAppsSource(val context: Context)

/** Device facts the AI chat can describe (ProviderFactory case 12). */
class DeviceInfoSource(val context: Context)

/** The AI chat's HTTP client (ProviderFactory case 8). */
class AiApiClient(val http: HttpClient) {
    companion object
}

/**
 * The chat's provider conversation (the view model's ProviderHistory): the turns sent to the
 * provider and how many user turns were made, with the helpers a chat turn uses.
 */
class AiChatService(
    val apiClient: AiApiClient,
    val client: ErrorMessages,
    val appCategories: AppCategories,
    val deviceInfo: DeviceInfoSource,
    val variables: ExecutionLogRepository,
    val installedApps: InstalledAppsSource,
    val context: Context,
) {
    val messages: MutableList<MessageContent> = ArrayList()
    var turnCount: Int = 0

    /** The token usage of the current turn: each of its requests adds its own. */
    var usage = TokenUsage()

    fun addUsage(metadata: UsageMetadata) {
        usage.turnRequests++
        usage.promptTokens += metadata.promptTokenCount
        usage.cachedTokens += metadata.cachedContentTokenCount
        usage.imageTokens += metadata.promptTokensDetails.filter { it.modality == "IMAGE" }.sumOf { it.tokenCount }
        usage.thoughtsTokens += metadata.thoughtsTokenCount
        usage.outputTokens += metadata.candidatesTokenCount
        usage.totalTokens += metadata.totalTokenCount
    }

    /** The tools the model may call: the installed-app search (MultiStepCoroutine 9). */
    val tools = listOf(ToolDeclaration(listOf(FunctionDeclaration(SEARCH_APPS, "Finds installed apps by name, package or category",
        buildJsonObject { put("type", "object"); putJsonObject("properties") { putJsonObject("query") { put("type", "string") } } }))))

    /** Runs the tool [call] names; its result goes back to the model. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runTool(call: FunctionCall): FunctionResponse {
        if (call.name != SEARCH_APPS) return FunctionResponse(call.name, buildJsonObject { put("error", "unknown tool") })
        val query = call.args["query"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val apps = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { MultiStepCoroutine(appCategories, query, it, 9).invoke(this, it) }
        } as List<AppSummary>
        return FunctionResponse(call.name, buildJsonObject { put("apps", Json.encodeToJsonElement(ListSerializer(AppSummary.serializer()), apps)) })
    }

    companion object {
        const val SEARCH_APPS = "search_installed_apps"
    }
}

/**
 * The stored chat sessions (the view model's ChatRepository), on the conversation DAO: a session is
 * the ai_conversations row of its conversation id (a flow's id; null is the free chat, FREE_CHAT).
 */
class ChatMessageRepository(val dao: AiConversationDao) {
    /** messages_json holds the shown messages, history_json the provider turns. */
    val codec = ConversationCodec(
        Json { ignoreUnknownKeys = true },
        ListSerializer(ChatMessage.serializer()),
        ListSerializer(MessageContent.serializer()),
    )

    /** What HistoryLambda 0 saves through: the repository itself. */
    val storage get() = this

    /** Stores [conversationId]'s conversation as empty ("" is the free chat); lowered, with its continuation. */
    fun save(conversationId: String, continuation: Continuation<Unit>): Any? =
        suspend { saveSession(ChatSession(emptyList(), emptyList(), conversationId.ifEmpty { null }, 0)) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    suspend fun loadSession(conversationId: String?): ChatSession? {
        val row = dao.get(conversationId ?: AiConversationEntity.FREE_CHAT) ?: return null
        val messages = codec.decoder.decodeFromString(codec.request as KSerializer<List<ChatMessage>>, row.messagesJson)
        val history = codec.decoder.decodeFromString(codec.historyRequest as KSerializer<List<MessageContent>>, row.historyJson)
        // The row keeps no turn count: each user turn is one user message shown.
        return ChatSession(messages, history, conversationId, messages.count { it.role == "user" })
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun saveSession(session: ChatSession) {
        dao.upsert(
            AiConversationEntity(
                session.conversationId ?: AiConversationEntity.FREE_CHAT,
                codec.decoder.encodeToString(codec.request as KSerializer<List<ChatMessage>>, session.messages),
                codec.decoder.encodeToString(codec.historyRequest as KSerializer<List<MessageContent>>, session.providerMessages),
                null,
                0,
                System.currentTimeMillis(),
            )
        )
    }
}
