// Stands in for the base class of a serializable object in kotlinx.serialization's copies (no member is called).
package unnamed;

public abstract class SerializerBase {
}
