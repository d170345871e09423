// Stands in for kotlinx.serialization's InlineClassDescriptor: a value class named serialName wrapping one serializer.
package unnamed;

public final class InlineDescriptor implements TypeDescriptor {
    public final String serialName;
    public final Serializer primitive;

    public InlineDescriptor(String serialName, Serializer primitive) {
        this.serialName = serialName;
        this.primitive = primitive;
    }
}
