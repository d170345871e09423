/*
 * Converts OpenAiPromptDetails to and from a structure of two optional, nullable integers,
 * cached_tokens and image_tokens, and rh3 hands out this object as its serializer. Decoding loops
 * over the element indices the decoder reports, sets bit 1 or 2 in a mask for each field it meets,
 * and builds the object from the mask and both values. Encoding writes only the fields that are
 * not null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The companion of [OpenAiPromptDetails]. */
class rh3 {
    fun serializer(): KSerializer<OpenAiPromptDetails> = OpenAiPromptDetailsSerializer
}

/** Reads and writes prompt_tokens_details {cached_tokens, image_tokens}; both may be absent. */
object OpenAiPromptDetailsSerializer : KSerializer<OpenAiPromptDetails> {
    /**
     * One nullable Int serializer serves both elements, so an explicit null in the input decodes
     * to null instead of failing.
     */
    private val count = Int.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.galsabex.ai.OpenAiPromptDetails") {
        element("cached_tokens", count.descriptor, isOptional = true)
        element("image_tokens", count.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): OpenAiPromptDetails = decoder.decodeStructure(descriptor) {
        var mask = 0
        var cached: Int? = null
        var image: Int? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // The bit is set even when the value read is null, so {"cached_tokens": null}
                // decodes with mask 1 and cachedTokens null.
                0 -> { cached = decodeNullableSerializableElement(descriptor, 0, count, cached); mask = mask or 1 }
                1 -> { image = decodeNullableSerializableElement(descriptor, 1, count, image); mask = mask or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        OpenAiPromptDetails(mask, cached, image)
    }

    override fun serialize(encoder: Encoder, value: OpenAiPromptDetails) = encoder.encodeStructure(descriptor) {
        // Null fields are left out, so that same input is written back as an empty structure.
        if (value.cachedTokens != null) encodeNullableSerializableElement(descriptor, 0, count, value.cachedTokens)
        if (value.imageTokens != null) encodeNullableSerializableElement(descriptor, 1, count, value.imageTokens)
    }
}
