package unnamed

import android.content.Context
import io.ktor.client.HttpClient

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
 * The stored chat session (the view model's ChatRepository), on the conversation DAO. The DAO has
 * no queries in the code, so the latest session is kept here for the life of the process.
 */
class ChatMessageRepository(val dao: AiConversationDao) {
    @Volatile
    private var session: ChatSession? = null

    /** The saved session; [conversationId] null means the latest one. */
    suspend fun loadSession(conversationId: String?): ChatSession? =
        session?.takeIf { conversationId == null || it.conversationId == conversationId }

    suspend fun saveSession(session: ChatSession) {
        this.session = session
    }
}
