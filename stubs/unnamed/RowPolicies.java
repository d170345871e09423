// Stands in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy: a horizontal layout.
package unnamed;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(Object arrangement, AlignmentConstants alignment, ComposerImpl composer, int changed) {
        return new RowPolicy();
    }
}
