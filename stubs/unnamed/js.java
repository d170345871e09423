// Stands in for the obfuscated options type that Attachable.attach takes (no member is called).
package unnamed;

public final class js {
}
