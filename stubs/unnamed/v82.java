// Stands in for androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException (as c).
package unnamed;

public final class v82 {
    private v82() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
