// Stands in for ColumnKt.columnMeasurePolicy (remembered column policy).
package unnamed;

public final class IconDefaults2 {
    public static ColumnPolicy columnPolicy(ShapeArgs arrangement, ColumnAlignment alignment, ComposerImpl composer, int changed) {
        return new ColumnPolicy();
    }

    public static ColumnMeasurePolicy rememberColumnMeasurePolicy(ShapeArgs arrangement, ColumnAlignment alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
