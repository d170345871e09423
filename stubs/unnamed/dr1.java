// Stands in for kotlin.Function (obfuscated), the marker of every function type (no member is called).
package unnamed;

public interface dr1 {
}
