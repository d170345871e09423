// Stands in for a window-insets padding modifier (navigationBarsPadding) under the run screens' name: no insets here.
package unnamed;

public final class jw3 {
    private jw3() {
    }

    public static t23 C(UiModifier modifier) {
        return t23.of(modifier);
    }
}
