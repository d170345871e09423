/*
 * Encodes and decodes short arrays element by element through the shared ShortCoder, using a
 * growable ShortBuilder while reading.
 */
package unnamed;

public final class ShortArrayCoder extends ArrayCoder {
   public static final ShortArrayCoder INSTANCE = new ShortArrayCoder(ShortCoder.INSTANCE);

   @Override
   public final int sizeOf(Object collection) {
      short[] values = (short[]) collection;
      return values.length;
   }

   @Override
   public final void readInto(ValueReader decoder, int index, Object builder) {
      ShortBuilder shorts = (ShortBuilder) builder;
      // ensureCapacity is called before the value is stored at position size, which then grows by
      // one; index only tells the decoder which element it is reading.
      short value = decoder.readShort(this.elementCoder, index);
      ArrayGrowth.ensureCapacity(shorts);
      shorts.array[shorts.size++] = value;
   }

   @Override
   public final Object toBuilder(Object collection) {
      short[] values = (short[]) collection;
      ShortBuilder shorts = new ShortBuilder();
      // The builder starts from the given array itself, with size set to its full length, and then
      // reserve(10) runs on it.
      shorts.array = values;
      shorts.size = values.length;
      shorts.reserve(10);
      return shorts;
   }

   @Override
   public final Object empty() {
      return new short[0];
   }

   @Override
   public final void writeTo(ValueWriter encoder, Object content, int size) {
      short[] values = (short[]) content;
      // Only the first size values are written, and the encoder is told each element's index
      // before its value.
      for (int i = 0; i < size; ++i) {
         short value = values[i];
         encoder.beginElement(this.elementCoder, i);
         encoder.writeShort(value);
      }
   }

   public ShortArrayCoder(Serializer elementSerializer) {
      super(elementSerializer);
   }
}
