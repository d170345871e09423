package unnamed

import android.content.Context
import com.galsabex.data.local.entity.AiConversationEntity
import io.ktor.client.HttpClient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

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
