// Stands in for the owner that an effect's item belongs to (kept by the disposer, not read).
package unnamed;

public final class Owner {
}
