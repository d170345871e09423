package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Builders of chat/completions messages. */
object ChatMessages {
    /** {"role": role, "content": content}. */
    @JvmStatic
    fun message(role: String, content: String): JsonObject =
        JsonObject(mapOf("role" to JsonPrimitive(role), "content" to JsonPrimitive(content)))
}
