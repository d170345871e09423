/*
 * Converts AssistantText to and from a kotlinx.serialization structure of four elements, and the
 * companion class hands out this same object as its serializer. Encoding writes the elements in
 * descriptor order. Decoding takes them in whatever order the decoder reports, notes each index it
 * sees as a bit in a mask, and passes that mask with the values it collected to AssistantText's
 * constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of [AssistantText]: text is required; stopped, id and timestamp are optional (mask bits 2, 4, 8). */
object MessageSchema : KSerializer<AssistantText> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AssistantText") {
        element<String>("text")
        element<Boolean>("stopped", isOptional = true)
        element<String>("id", isOptional = true)
        element<Long>("timestamp", isOptional = true)
    }

    /**
     * All four elements are written whatever their values, so the optional ones also appear in the
     * output.
     */
    override fun serialize(encoder: Encoder, value: AssistantText) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.text)
        encodeBooleanElement(descriptor, 1, value.stopped)
        encodeStringElement(descriptor, 2, value.id)
        encodeLongElement(descriptor, 3, value.timestamp)
    }

    override fun deserialize(decoder: Decoder): AssistantText = decoder.decodeStructure(descriptor) {
        var mask = 0
        var text: String? = null
        // Values kept when an element is absent: stopped stays false and timestamp stays 0.
        var stopped = false
        var id: String? = null
        var timestamp = 0L
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> text = decodeStringElement(descriptor, 0)
                1 -> stopped = decodeBooleanElement(descriptor, 1)
                2 -> id = decodeStringElement(descriptor, 2)
                3 -> timestamp = decodeLongElement(descriptor, 3)
                else -> throw SerializationException("Unexpected index $index")
            }
            // Each element read sets bit 1 shl index. A payload with only text and timestamp gives
            // 1 or 8 = 9. A payload without text leaves bit 0 clear and text null. An unknown
            // index has already thrown above.
            mask = mask or (1 shl index)
        }
        AssistantText(mask, text, stopped, id, timestamp)
    }
}

/** AssistantText.Companion: where its serializer is had. */
class AssistantTextCompanion {
    fun serializer(): KSerializer<AssistantText> = MessageSchema
}
