// Stands in for androidx.compose.ui.semantics.Role under the run screens' name (3 RadioButton).
package unnamed;

public final class y24 {
    public final int value;

    public y24(int value) {
        this.value = value;
    }
}
