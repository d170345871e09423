// Stands in for the binder that ItemStore.bind takes (no member is called).
package unnamed;

public interface ItemBinder {
}
