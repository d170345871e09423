// Stands in for the obfuscated library interface that AbstractSource implements (no member is called).
package unnamed;

public interface xj4 {
}
