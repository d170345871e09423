package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Puts an HTTP_REQUEST's response into [responseVar]: the whole body, or with [jsonPath] the value
 * found by following its dot-separated keys and array indexes ("data.items.0.name"). A string or
 * number is stored as its text, an object or array as JSON. Without a variable the body is dropped.
 */
fun storeResponse(
    body: Result<String>,
    variables: MutableMap<String, String>,
    responseVar: String?,
    jsonPath: String,
    requestUrl: String,
): ActionResult {
    val text = body.getOrElse { return ActionFailure(it.message.orEmpty(), it) }
    if (responseVar == null) return ActionSuccess
    if (jsonPath.isEmpty()) {
        variables[responseVar] = text
        return ActionSuccess
    }
    var element: JsonElement = try {
        Json.parseToJsonElement(text)
    } catch (e: Exception) {
        return ActionFailure(Messages.message("json_invalid", e.message), e)
    }
    // where: the part of the path already followed, "" at the root.
    var where = ""
    for (segment in jsonPath.split('.')) {
        if (segment.isEmpty()) return ActionFailure(Messages.message("json_empty_segment", jsonPath))
        element = when (val current = element) {
            is JsonObject -> current[segment] ?: return ActionFailure(Messages.message("json_missing_key", segment, where))
            is JsonArray -> {
                val index = segment.toIntOrNull() ?: return ActionFailure(Messages.message("json_not_number", segment, where))
                current.getOrNull(index) ?: return ActionFailure(Messages.message("json_out_of_range", index, where))
            }
            else -> return ActionFailure(Messages.message("json_scalar", segment, where))
        }
        where = if (where.isEmpty()) segment else "$where.$segment"
    }
    val result = element
    variables[responseVar] = if (result is JsonPrimitive && result.isString) result.content else result.toString()
    return ActionSuccess
}
