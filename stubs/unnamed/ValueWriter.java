// Stands in for kotlinx.serialization's CompositeEncoder as ShortArrayCoder writes elements.
package unnamed;

public interface ValueWriter {
    void beginElement(Serializer descriptor, int index);

    void writeShort(short value);
}
