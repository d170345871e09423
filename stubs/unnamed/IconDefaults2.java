// Stands in for ColumnKt.columnMeasurePolicy (remembered column policy; rememberIcon is the same under the dialogs' name).
package unnamed;

public final class IconDefaults2 {
    public static ColumnPolicy columnPolicy(ShapeArgs arrangement, ColumnAlignment alignment, ComposerImpl composer, int changed) {
        return new ColumnPolicy();
    }

    public static ColumnMeasurePolicy rememberColumnMeasurePolicy(ShapeArgs arrangement, ColumnAlignment alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy();
    }

    /** columnMeasurePolicy under AppUtils' letter name. */
    public static ColumnSpec a(ShapeArgs arrangement, HorizontalAlignment alignment, ComposerImpl composer, int changed) {
        return new ColumnSpec();
    }

    /** The same policy under the name the dialogs use. */
    public static IconResult rememberIcon(Object arrangement, ContentSpec alignment, ComposerImpl composer, int changed) {
        return new IconResult();
    }
}
