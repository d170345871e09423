/*
 * Reads and writes GeminiErrorBody as a structure with one optional, nullable field, error, which
 * GeminiErrorSerializer handles. The static block builds the shared instance and its descriptor
 * once. deserialize records in a bit mask whether the field appeared and hands that mask to the
 * GeminiErrorBody constructor. serialize leaves out a null error unless the format asks for
 * default values to be written.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GeminiErrorBodySerializer implements GeneratedSerializer {
   public static final GeminiErrorBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      final GeminiErrorBodySerializer serializer = new GeminiErrorBodySerializer();
      // The element count 1 matches the single addElement call, and true marks the field as
      // optional.
      final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.galsabex.ai.GeminiErrorBody", serializer, 1);
      generated.addElement("error", true);
      INSTANCE = serializer;
      descriptor = (SerialDescriptor) generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The nullable wrapper lets the error field hold null.
      return (KSerializer[])new KSerializer[] { SerializerUtils.nullable(GeminiErrorSerializer.INSTANCE) };
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      final SerialDescriptor descriptor = GeminiErrorBodySerializer.descriptor;
      final CompositeDecoder composite = decoder.beginStructure(descriptor);
      int mask = 0;
      GeminiError error = null;
      // Element indices are read until the decoder returns -1, which means no more elements.
      int reading = 1;
      while (reading != 0) {
         final int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1: {
               reading = 0;
               break;
            }
            case 0: {
               // The current value is passed in as the previous one, so a repeated field is
               // decoded over the earlier result. Bit 0x1 records that the field was seen; input
               // without the field leaves the mask at 0.
               GeminiError decoded = (GeminiError)composite.decodeNullableSerializableElement(descriptor, 0, GeminiErrorSerializer.INSTANCE, error);
               mask |= 0x1;
               error = decoded;
               break;
            }
            default: {
               // Any index other than 0 or -1 goes to throwUnknownField, and the null return is
               // reached only if that call returns.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }
      // endStructure is called only after the loop has consumed every element.
      composite.endStructure(descriptor);
      return new GeminiErrorBody(mask, (GeminiError)error);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return GeminiErrorBodySerializer.descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object o) {
      final GeminiErrorBody body = (GeminiErrorBody)o;
      // A null value throws NullPointerException here, before the structure is begun.
      body.getClass();
      final SerialDescriptor descriptor = GeminiErrorBodySerializer.descriptor;
      final CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The field is written when it is non-null or when shouldEncodeElementDefault asks for
      // defaults; otherwise a null error is left out.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || body.error != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, GeminiErrorSerializer.INSTANCE, body.error);
      }
      composite.endStructure(descriptor);
   }
}
