// Stands in for kotlinx.serialization's KSerializer (deserialize, descriptor, serialize).
package unnamed;

public interface ValueSerializer {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);
}
