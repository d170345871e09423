// Stands in for RowKt.rowMeasurePolicy under the run screens' name.
package unnamed;

public final class b44 {
    public static c44 a(ms arrangement, ly alignment, ComposerImpl composer, int changed) {
        return new c44();
    }
}
