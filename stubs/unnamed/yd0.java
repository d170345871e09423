// Stands in for ColumnKt.columnMeasurePolicy under the run screens' name.
package unnamed;

public final class yd0 {
    public static ae0 a(ms arrangement, ky alignment, ComposerImpl composer, int changed) {
        return new ae0();
    }
}
