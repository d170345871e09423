// Stands in for kotlinx.serialization's SerialDescriptor (no member is called).
package unnamed;

public interface TypeDescriptor {
}
