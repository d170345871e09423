// Stands in for kotlinx.serialization's ObjectSerializer (the serializer of a Kotlin object).
package unnamed;

public final class ObjectSerializer implements Serializer {
    public static final ObjectSerializer INSTANCE = new ObjectSerializer();
}
