// Stands in for the measure policy of androidx.compose.foundation.layout.Row (a row policy under the name ComposeLambda2 and ColumnLayouts use).
package unnamed;

public final class RowMeasurePolicy extends RowPolicy {
    public RowMeasurePolicy() {
        super();
    }
}
