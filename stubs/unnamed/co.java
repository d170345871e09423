// Stands in for the obfuscated listener type that Attachable attaches and detaches (no member is called).
package unnamed;

public interface co {
}
