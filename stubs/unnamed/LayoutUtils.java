// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier: modifiers here need no materializing.
package unnamed;

public final class LayoutUtils {
    public static Modifier2 materialize(ComposerImpl composer, UiModifier modifier) {
        return modifier instanceof Modifier2 ? (Modifier2) modifier : new Modifier2(modifier);
    }

    public static Modifier materializeModifier(ComposerImpl composer, UiModifier modifier) {
        return materialize(composer, modifier);
    }

    public static UiModifier materialize(ComposerImpl composer, ModifierChain modifier) {
        return materialize(composer, (UiModifier) modifier);
    }

    /** The same under AppUtils' letter name. */
    public static Modifier I(ComposerImpl composer, UiModifier modifier) {
        return Modifier.of(modifier);
    }
}
