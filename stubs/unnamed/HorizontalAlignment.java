// Stands in for androidx.compose.ui.Alignment.Horizontal under the name AppUtils' empty-state column uses.
package unnamed;

public class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
