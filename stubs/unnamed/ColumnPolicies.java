// Stands in for ColumnKt.columnMeasurePolicy under the name ComposeIcons uses: a column.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy measurePolicy(ShapeArgs arrangement, HorizontalAlign alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
