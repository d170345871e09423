// Stands in for kotlinx.serialization.json's elements, builders and helpers under the invented names the chat client uses.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.buildJsonArray

typealias JsonValue = JsonElement
typealias JsonObjectValue = JsonObject
typealias JsonNode = JsonElement
typealias JsonObjectNode = JsonObject
typealias JsonPrimitiveNode = JsonPrimitive
typealias JsonNullNode = JsonNull

/** A JSON array of the given elements. */
@Suppress("UNCHECKED_CAST")
fun JsonArrayValue(items: List<*>): JsonArray = JsonArray(items as List<JsonElement>)

/** A Json instance as the sequence decoding (MultiStepCoroutine 10) reads its module and configuration. */
class JsonFormat(@JvmField val json: Json) {
    @JvmField
    val serializersModule = json.serializersModule

    @JvmField
    val configuration = JsonSettings(json.configuration)

    companion object {
        @JvmField
        val Default: Json = Json.Default
    }
}

/** A JSON literal: a string when [isString], else the value as written (true, 12, ...). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun JsonLiteralValue(body: Any, isString: Boolean): JsonPrimitive = when {
    isString -> JsonPrimitive(body.toString())
    body is Boolean -> JsonPrimitive(body)
    body is Number -> JsonPrimitive(body)
    else -> JsonUnquotedLiteral(body.toString())
}

/** kotlinx's JsonObjectBuilder, with put taking the element first. */
class JsonBuilder {
    private val content = LinkedHashMap<String, JsonElement>()

    fun put(element: JsonElement, key: String): JsonElement? = content.put(key, element)

    fun build(): JsonObject = JsonObject(content)
}

object JsonBuilders {
    @JvmStatic
    fun putString(builder: JsonBuilder, key: String, value: String?): JsonElement? = builder.put(JsonPrimitive(value), key)

    @JvmStatic
    fun putArray(builder: JsonBuilder, key: String, block: (JsonArrayBuilder) -> Any?): JsonElement? =
        builder.put(buildJsonArray { block(this) }, key)
}

object JsonElements {
    @JvmField
    val NULL: JsonNull = JsonNull

    @JvmStatic
    fun primitive(value: String?): JsonPrimitive = JsonPrimitive(value)
}

object JsonMaps {
    @JvmStatic
    fun putPrimitive(value: String?, map: MutableMap<String, JsonElement>, key: String): JsonElement? = map.put(key, JsonPrimitive(value))
}
