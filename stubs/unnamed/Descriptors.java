// Stands in for kotlinx.serialization's InlineClassDescriptorKt.InlinePrimitiveDescriptor.
package unnamed;

public final class Descriptors {
    public static InlineDescriptor inlineDescriptor(Serializer primitive, String serialName) {
        return new InlineDescriptor(serialName, primitive);
    }
}
