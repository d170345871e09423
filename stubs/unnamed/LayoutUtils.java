// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier: modifiers here need no materializing.
package unnamed;

public final class LayoutUtils {
    /** The same under AppUtils' letter name. */
    public static Modifier I(ComposerImpl composer, UiModifier modifier) {
        return Modifier.of(modifier);
    }

    public static UiModifier materialize(ComposerImpl composer, UiModifier modifier) {
        return modifier;
    }
}
