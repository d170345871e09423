// Stands in for androidx.compose.foundation.ScrollKt: nothing is measured here, so content never
// scrolls and the scroll position stays 0.
package unnamed;

public final class ScrollModifiers {
    public static Object rememberScrollState(ComposerImpl composer) {
        return 0;
    }

    /** Modifier.nestedScroll: nothing scrolls here, so the connection never hears of a scroll. */
    public static UiModifier nestedScroll(UiModifier modifier, Object connection) {
        return modifier;
    }

    public static UiModifier verticalScroll(UiModifier modifier, Object state, boolean reverse, int defaults) {
        return modifier;
    }
}
