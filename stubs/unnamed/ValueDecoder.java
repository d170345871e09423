// Stands in for kotlinx.serialization's Decoder (decodeInline, decodeInt).
package unnamed;

public interface ValueDecoder {
    ValueDecoder decodeInline(TypeDescriptor descriptor);

    int decodeInt();
}
