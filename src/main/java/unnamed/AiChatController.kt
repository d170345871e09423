package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** What the chat screen shows: the messages, whether they load, and whether a reply is on its way. */
data class ChatState(
    @JvmField val messages: List<Any?> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val busy: Boolean = false,
)

/** The chat screen's controller over [viewModel]. */
class AiChatController(@JvmField val viewModel: AiChatViewModel) {
    /** The names of the images picked for the next message (files under filesDir/ai_images). */
    @JvmField val pendingImages = MutableValueState(emptyList<String>())

    /** What the screen shows, following the view model's messages and sending flag. */
    @JvmField val uiState = MutableValueState(ChatState())

    /** Shows the view model's error message. */
    @JvmField val snackbar = SnackbarState()

    init {
        @Suppress("UNCHECKED_CAST")
        viewModel.scope.launch {
            combine(viewModel.models as Flow<List<Any?>>, viewModel.isSending as Flow<Boolean>) { messages, busy -> ChatState(messages, false, busy) }
                .collect { uiState.setValue(it) }
        }
        viewModel.scope.launch { viewModel.errorMessage.collectLatest { if (it != null) snackbar.showSnackbar(it.toString()) } }
    }

    /** Drops the picked image [name] from the next message. */
    fun removePendingImage(name: String) {
        @Suppress("UNCHECKED_CAST")
        pendingImages.setValue((pendingImages.getValue() as List<String>) - name)
    }

    /** Sends the typed [text] (TaskDispatcher 0). */
    fun update(text: String) {
        viewModel.sendMessage(text, emptyList())
    }
}
