// Stands in for kotlinx.serialization's KSerializer as the library copies pass it around (no member is called).
package unnamed;

public interface Serializer {
}
