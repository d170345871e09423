// Stands in for androidx.compose.ui.Alignment.Horizontal (how a column places its children across): a bias from -1 to 1.
package unnamed;

public class ColumnAlignment implements EasingSelector, ContentSpec {
    public final float bias;

    public ColumnAlignment(float bias) {
        this.bias = bias;
    }
}
