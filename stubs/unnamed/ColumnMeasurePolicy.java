// Stands in for the measure policy of androidx.compose.foundation.layout.Column.
package unnamed;

public final class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy() {
        super(COLUMN);
    }
}
