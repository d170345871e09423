/*
 * Keeps the state of an AI chat screen in state flows and runs its work as coroutines in one scope
 * on the main thread. Construction starts a history restore and an image prune. search clears
 * everything, records the query and starts a search coroutine, and sendMessage marks sending and
 * keeps its job. refreshHistory restores a stored session only before any search and only while no
 * message is shown. persistSession saves a snapshot, and describeError turns each error type into
 * a localized message.
 */
package unnamed

import android.content.Context
import com.adsf.galsabex.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Holds AI chat state and the scope its work runs in. */
class AiChatViewModel(
    val history: AiChatService,
    val settings: FlowStore,
    val repository: ChatMessageRepository,
    val sessionStore: InstalledAppsSource,
    val context: Context,
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Main.immediate runs launched work at once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val models = MutableStateFlow<Any?>(emptyList<Any?>())
    val draftText = MutableStateFlow<Any?>("")
    val suggestions = MutableStateFlow<Any?>(emptyList<Any?>())
    val isSending = MutableStateFlow<Any?>(false)
    /** Counter bumped on every history reset or reload. */
    val revision = MutableStateFlow<Any?>(0)
    val errorState = MutableStateFlow<Any?>(null)

    val statusText = MutableStateFlow<Any?>(null)
    /** Last query passed to [search]. */
    var lastQuery: String? = null

    val errorMessage = MutableStateFlow<Any?>(null)
    val warning = MutableStateFlow<Any?>(null)

    var conversationId: String? = null
    var sendJob: Job? = null
    var pendingRefresh = false
    /** The picked images (ids under filesDir/ai_images) the next sent user message carries. */
    var imageIds = emptyList<String>()

    init {
        // A new chat restores the stored conversation (HistoryLambda 1: refreshHistory).
        CoroutineBuilders.launch(scope, null, null, HistoryLambda(this, null, 1), 3)
        // Opening the chat prunes the images no stored conversation names that are older than a day.
        scope.launch(Dispatchers.IO) { AiImageStore(context).prune(repository) }
    }

    fun reset() {
        models.value = emptyList<ChatMessage>()
        draftText.value = ""
        conversationId = null
        errorMessage.value = null
        warning.value = null
        history.messages.clear()
        history.turnCount = 0
        // Read as a Number and raised by one (2 becomes 3), so every reset gives a new value even
        // when the list was already empty.
        revision.value = (revision.value as Number).toInt() + 1
    }

    /** Restores the saved session when no search has started and nothing is shown yet. */
    suspend fun refreshHistory() {
        val session = repository.loadSession(null) ?: return
        // Checked after the load, so a search started while the load was suspended makes the
        // loaded session be dropped.
        if (lastQuery != null) return
        // Restoring only into an empty list keeps messages already on screen from being replaced.
        if ((models.value as Collection<*>).isEmpty()) {
            history.messages.clear()
            history.messages.addAll(session.providerMessages)
            history.turnCount = session.turnCount
            conversationId = session.conversationId
            models.value = session.messages
            revision.value = (revision.value as Number).toInt() + 1
        }
    }

    /** Persists a snapshot of the current conversation. */
    fun persistSession() {
        // The query is read before launching, so a later search cannot change what this save sees.
        val query = lastQuery
        val session = ChatSession(
            messages = models.value as List<ChatMessage>,
            providerMessages = history.messages.toList(),
            conversationId = conversationId,
            turnCount = history.turnCount
        )
        // The snapshot is built here, and toList copies the provider messages, so later edits to
        // the live list leave it unchanged.
        CoroutineBuilders.launch(scope, null, null, FlowChatContinuation(this, query, session, null, 1.toByte()), 3)
    }

    fun sendMessage(text: String, parts: List<ContentPart>) {
        isSending.value = true
        statusText.value = ""
        val job1 = CoroutineBuilders.launch(scope, null, null, SendMessageBody(this, text, parts, null, 1.toByte()), 3)
        sendJob = job1
    }

    fun search(query: String) {
        // A repeat of the last query, or any query while sending, is ignored: searching the same
        // text twice starts one search.
        if (query == lastQuery || (isSending.value as Boolean)) return
        // reset runs before lastQuery is set, and once lastQuery is non-null, refreshHistory no
        // longer restores a session.
        reset()
        lastQuery = query
        CoroutineBuilders.launch(scope, null, null, SearchBody(this, query, null, 0.toByte()), 3)
    }

    fun describeError(error: AiError): String = when (error) {
        is InvalidKeyError -> context.getString(R.string.ai_error_invalid_key)
        is QuotaError -> if (error.notInTier) {
            context.getString(R.string.ai_error_quota_not_in_tier)
        } else if (error.daily) {
            // The deadline is the next midnight in Los Angeles, shown in the device zone: at
            // midnight PST (UTC-8), a device set to UTC shows 08:00.
            val deadline = ZonedDateTime.now(ZoneId.of("America/Los_Angeles")).toLocalDate().plusDays(1)
                .atStartOfDay(ZoneId.of("America/Los_Angeles")).withZoneSameInstant(ZoneId.systemDefault()).toLocalTime()
                .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            context.getString(R.string.ai_error_quota_daily, deadline)
        } else {
            context.getString(R.string.ai_error_rate_limited)
        }
        is UnavailableError -> context.getString(R.string.ai_error_unavailable)
        is ModelNotFoundError -> context.getString(R.string.ai_error_model_not_found)
        is NetworkError -> context.getString(R.string.ai_error_network)
        is GenericError -> context.getString(R.string.ai_error_generic, error.message.orEmpty())
    }
}
