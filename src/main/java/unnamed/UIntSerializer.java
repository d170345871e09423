/*
 * Serializes an unsigned int as an inline value over the plain int serializer under the name
 * kotlin.UInt. Its 32 bits are written and read unchanged through encodeInt and decodeInt, then
 * wrapped back into UnsignedInt.
 */
package unnamed;

public final class UIntSerializer implements ValueSerializer {

    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineDescriptor descriptor = Descriptors.inlineDescriptor(IntValueSerializer.INSTANCE, "kotlin.UInt");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UnsignedInt(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        int data = ((UnsignedInt) value).data;
        encoder.encodeInline(descriptor).encodeInt(data);
    }

}
