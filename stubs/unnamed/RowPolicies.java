// Stands in for RowKt.rowMeasurePolicy under the name ComposeLambda2 uses: a row.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowMeasurePolicy(ShapeArgs arrangement, RowAlignment alignment, ComposerImpl composer, int changed) {
        return new RowMeasurePolicy();
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, AlignmentConstants alignment, ComposerImpl composer, int changed) {
        return new RowPolicy();
    }
}
