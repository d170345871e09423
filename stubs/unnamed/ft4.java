// Stands in for an installed Ktor client plugin instance (no member is called here).
package unnamed;

public interface ft4 {
}
