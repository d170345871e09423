// Stands in for kotlinx.serialization's Encoder (encodeInline, encodeInt).
package unnamed;

public interface ValueEncoder {
    ValueEncoder encodeInline(TypeDescriptor descriptor);

    void encodeInt(int value);
}
