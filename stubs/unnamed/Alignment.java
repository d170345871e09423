// Stands in for androidx.compose.ui.Alignment.Vertical under the name AppUtils' header row uses.
package unnamed;

public class Alignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }
}
