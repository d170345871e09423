package unnamed

/** One conversation as the chat holds it: the shown messages, the provider history, the flow it saved and the tokens used. */
data class ConversationData(
    @JvmField val messages: List<*>,
    @JvmField val history: List<*>,
    @JvmField val savedFlowId: String?,
    @JvmField val tokensUsed: Int,
)
