// Stand in for kotlinx-serialization's JSON name index: its
// alternative-names map builder (SerialLookup, kind 15) and the error for an unknown name (SerializationError).
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames

/** buildAlternativeNamesMap: every @JsonNames name of an element to the element's index. */
class SerialLookup(private val descriptor: SerialDescriptor, private val json: Any?, kind: Byte) {
    @OptIn(ExperimentalSerializationApi::class)
    fun a(): Map<String, Int> {
        val names = HashMap<String, Int>()
        for (i in 0 until descriptor.elementsCount) {
            descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                val taken = names[name]
                if (taken != null) {
                    throw SerializationError("The suggested name '$name' for property ${descriptor.getElementName(i)} is already one of the names for property ${descriptor.getElementName(taken)} in $descriptor")
                }
                names[name] = i
            }
        }
        return names
    }
}

class SerializationError(message: String) : SerializationException(message)
