// Stands in for the row measure policy (RowKt.rowMeasurePolicy) under the name the dialogs use.
package unnamed;

public class RowPolicy extends MeasurePolicy {
    public RowPolicy() {
        super(ROW);
    }
}
