// Stands in for androidx.compose.ui.Alignment.Horizontal under the name the flow screens use.
package unnamed;

public final class HorizontalAlign extends ColumnAlignment {
    public HorizontalAlign(float bias) {
        super(bias);
    }
}
