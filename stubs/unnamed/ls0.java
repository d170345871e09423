// Stands in for androidx.compose.foundation.BackgroundKt.background under the run screens' name: nothing is drawn here.
package unnamed;

public final class ls0 {
    public static t23 i(UiModifier modifier, long color, Object shape) {
        return t23.of(modifier);
    }
}
