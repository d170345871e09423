// Stands in for the remembered column measure policy (ColumnKt.columnMeasurePolicy) under the name the dialogs use.
package unnamed;

public final class IconResult extends MeasurePolicy {
    public IconResult() {
        super(COLUMN);
    }
}
