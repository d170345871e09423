// Stands in for the owner reference that NullCheckedSubclass checks for null (no member is called).
package unnamed;

public final class OwnerRef {
}
