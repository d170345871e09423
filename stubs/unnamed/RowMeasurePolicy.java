// Stands in for the measure policy of androidx.compose.foundation.layout.Row.
package unnamed;

public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy() {
        super(ROW);
    }
}
