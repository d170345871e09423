// Stands in for RowKt.rowMeasurePolicy (remembered row policy) under the name AppUtils uses.
package unnamed;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static AppUtilsSpec a(Object arrangement, Alignment alignment, ComposerImpl composer, int changed) {
        return new AppUtilsSpec();
    }
}
