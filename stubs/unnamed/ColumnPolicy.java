// Stands in for the measure policy of androidx.compose.foundation.layout.Column under the name the flow screens use.
package unnamed;

public final class ColumnPolicy extends MeasurePolicy {
    public ColumnPolicy() {
        super(COLUMN);
    }
}
