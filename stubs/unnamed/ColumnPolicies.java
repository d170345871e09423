// Stands in for ColumnKt.columnMeasurePolicy under the name ComposeIcons uses: a column.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy measurePolicy(ShapeArgs arrangement, HorizontalAlign alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy();
    }

    /** The same, under the name the editor dialogs use. */
    public static ColumnPolicy columnMeasurePolicy(ShapeArgs arrangement, HorizontalAlign alignment, ComposerImpl composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
