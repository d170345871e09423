// Stands in for the item an effect keeps in a ListHolder while it is composed.
package unnamed;

public final class Item {
    public final Object value;

    public Item(Object value) {
        this.value = value;
    }
}
