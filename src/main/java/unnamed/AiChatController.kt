package unnamed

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
