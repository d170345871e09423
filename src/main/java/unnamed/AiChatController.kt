package unnamed

import android.net.Uri
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /** A picked image: copied into filesDir/ai_images as a JPEG (MultiStepCoroutine 2), then pending. */
    fun addImage(uri: Uri) {
        viewModel.scope.launch {
            val name = withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { MultiStepCoroutine(AiImageStore(viewModel.context), uri, it, 2).invoke(this, it) }
            } ?: return@launch
            @Suppress("UNCHECKED_CAST")
            pendingImages.setValue((pendingImages.getValue() as List<String>) + name as String)
        }
    }

    /** Sends the typed [text] (TaskDispatcher 0) with the pending images, each read as base64 (MultiStepCoroutine 1). */
    fun update(text: String) {
        @Suppress("UNCHECKED_CAST")
        val names = pendingImages.getValue() as List<String>
        pendingImages.setValue(emptyList<String>())
        viewModel.scope.launch {
            val images = withContext(Dispatchers.IO) {
                names.mapNotNull { name ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { MultiStepCoroutine(AiImageStore(viewModel.context), name, it, 1).invoke(this, it) }
                }
            }
            viewModel.sendMessage(text, images.map { ContentPart(inlineData = InlineData("image/jpeg", it as String)) })
        }
    }
}
