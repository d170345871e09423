// Stands in for the message that MessageSchema2.computeHash takes (no member is called).
package unnamed;

public interface Hasher {
}
