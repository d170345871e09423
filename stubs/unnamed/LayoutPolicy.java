// Stands in for the measure policy of androidx.compose.foundation.layout.Box.
package unnamed;

public final class LayoutPolicy extends MeasurePolicy {
    public LayoutPolicy() {
        super(BOX);
    }
}
