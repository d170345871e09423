// Stands in for kotlinx.serialization's CompositeDecoder as ShortArrayCoder reads elements.
package unnamed;

public interface ValueReader {
    short readShort(Serializer descriptor, int index);
}
