// Stands in for the Ktor plugin factory that ListenerHolder2 belongs to (no member is called).
package unnamed;

public interface ComponentFactory {
}
