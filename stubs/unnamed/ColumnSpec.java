// Stands in for the column measure policy (ColumnKt.columnMeasurePolicy) under the name AppUtils uses.
package unnamed;

public final class ColumnSpec extends MeasurePolicy {
    public ColumnSpec() {
        super(COLUMN);
    }
}
