// Stands in for androidx.compose.ui.Alignment.Vertical (how a row places its children across): a bias from -1 to 1.
package unnamed;

public class RowAlignment implements AlignmentKind, AlignmentConstants {
    public final float bias;

    public RowAlignment(float bias) {
        this.bias = bias;
    }
}
