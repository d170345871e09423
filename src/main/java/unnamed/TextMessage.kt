package unnamed

/** A chat message as the chat's message model keeps it: an id and when it was made. */
interface TextMessage {
    val id: String
    val timestamp: Long
}
