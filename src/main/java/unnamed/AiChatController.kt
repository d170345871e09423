package unnamed

/** What the chat screen shows: the messages, whether they load, and whether a reply is on its way. */
data class ChatState(
    @JvmField val messages: List<Any?> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val busy: Boolean = false,
)

/** The chat screen's controller over [viewModel]. */
class AiChatController(@JvmField val viewModel: AiChatViewModel) {
    /** Sends the typed [text] (TaskDispatcher 0). */
    fun update(text: String) {
        viewModel.sendMessage(text, emptyList())
    }
}
