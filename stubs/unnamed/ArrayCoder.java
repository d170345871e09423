// Stands in for kotlinx.serialization's PrimitiveArraySerializer: an array coded element by element with elementCoder.
package unnamed;

public abstract class ArrayCoder implements Serializer {
    public final Serializer elementCoder;

    public ArrayCoder(Serializer elementCoder) {
        this.elementCoder = elementCoder;
    }

    public abstract int sizeOf(Object collection);

    public abstract void readInto(ValueReader decoder, int index, Object builder);

    public abstract Object toBuilder(Object collection);

    public abstract Object empty();

    public abstract void writeTo(ValueWriter encoder, Object content, int size);
}
