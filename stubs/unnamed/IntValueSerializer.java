// Stands in for kotlinx.serialization's IntSerializer.
package unnamed;

public final class IntValueSerializer implements Serializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
}
