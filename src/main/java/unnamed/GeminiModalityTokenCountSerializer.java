/*
 * Reads and writes GeminiModalityTokenCount as a structure with two optional fields: a nullable
 * string modality and an int tokenCount. The static block creates the shared instance and
 * descriptor once. deserialize accepts the fields in any order and marks each one it sees in a bit
 * mask for the constructor. serialize skips a field that holds its default, null or 0, unless the
 * format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GeminiModalityTokenCountSerializer implements GeneratedSerializer {
   public static final GeminiModalityTokenCountSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      final GeminiModalityTokenCountSerializer serializer = new GeminiModalityTokenCountSerializer();
      // Count 2 matches the two addElement calls, whose order gives the indices 0 and 1 used
      // below.
      final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galsabex.ai.GeminiModalityTokenCount", serializer, 2);
      generated.addElement("modality", true);
      generated.addElement("tokenCount", true);
      INSTANCE = serializer;
      descriptor = (SerialDescriptor) generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Same order as the element indices: a nullable string for modality, then an int for
      // tokenCount.
      return (KSerializer[])new KSerializer[] { SerializerUtils.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE };
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      final SerialDescriptor descriptor = GeminiModalityTokenCountSerializer.descriptor;
      final CompositeDecoder composite = decoder.beginStructure(descriptor);
      int mask = 0;
      String modality = null;
      // tokenCount stays 0 when absent; the mask, not the value, tells the constructor whether it
      // was present.
      int tokenCount = 0;
      int reading = 1;
      while (reading != 0) {
         final int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case 0: {
               modality = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, modality);
               // Bit 0x1 marks modality and bit 0x2 marks tokenCount. Input with only tokenCount
               // yields mask 2.
               mask |= 0x1;
               break;
            }
            case 1: {
               tokenCount = composite.decodeIntElement(descriptor, 1);
               mask |= 0x2;
               break;
            }
            // -1 from the decoder ends the loop.
            case -1: {
               reading = 0;
               break;
            }
            default: {
               // Unknown indices go to throwUnknownField, and null is returned only if that call
               // comes back.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }
      composite.endStructure(descriptor);
      // The constructor takes modality first, then the mask, then tokenCount.
      return new GeminiModalityTokenCount(modality, mask, tokenCount);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return GeminiModalityTokenCountSerializer.descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object o) {
      final GeminiModalityTokenCount count = (GeminiModalityTokenCount)o;
      // getClass() rejects a null value before anything is written.
      count.getClass();
      final SerialDescriptor descriptor = GeminiModalityTokenCountSerializer.descriptor;
      final CompositeEncoder composite = encoder.beginStructure(descriptor);
      if (composite.shouldEncodeElementDefault(descriptor, 0) || count.modality != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, count.modality);
      }
      // A count of 0 is omitted unless defaults are encoded, so null modality with count 0 writes
      // an empty structure.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || count.tokenCount != 0) {
         composite.encodeIntElement(descriptor, 1, count.tokenCount);
      }
      composite.endStructure(descriptor);
   }
}
