// Stands in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under the name the flow screens use.
package unnamed;

public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(ShapeArgs arrangement, HorizontalAlign alignment, ComposerImpl composer, int changed) {
        return new ColumnPolicy();
    }
}
