// Stands in for kotlinx.serialization's ArrayListSerializer/String serializer and Json.decodeFromString/encodeToString under the names the widget helper uses.
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The kind is ignored, and the result is kotlinx.serialization's own ListSerializer of the
 * element.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> ListCodec(element: KSerializer<T>, kind: Byte): KSerializer<List<T>> = ListSerializer(element)

object StringCodec {
    @JvmField val instance: KSerializer<String> = String.serializer()
}

fun <T> Json.decode(deserializer: DeserializationStrategy<T>, text: String): T = decodeFromString(deserializer, text)

fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
