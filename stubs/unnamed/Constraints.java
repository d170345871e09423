// Stands in for androidx.compose.ui.unit.Constraints boxed: the packed constraints in value.
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
