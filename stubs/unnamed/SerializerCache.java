// Stands in for kotlinx.serialization's parametrized serializer cache (no member is called).
package unnamed;

public final class SerializerCache {
}
