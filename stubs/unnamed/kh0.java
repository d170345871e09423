// Stands in for androidx.compose.runtime.Composer.Companion under the run screens' name (a Empty).
package unnamed;

public final class kh0 {
    public static final ns a = EmptyMarker.INSTANCE;

    private kh0() {
    }
}
