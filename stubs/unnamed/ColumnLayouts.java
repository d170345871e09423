// Stands in for RowKt.rowMeasurePolicy (remembered row policy).
package unnamed;

public final class ColumnLayouts {
    public static RowMeasurePolicy column(ShapeArgs arrangement, RowAlignment alignment, ComposerImpl composer, int changed) {
        return new RowMeasurePolicy();
    }
}
