// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier: modifiers here need no materializing.
package unnamed;

public final class LayoutUtils {
    public static UiModifier materialize(ComposerImpl composer, ModifierChain modifier) {
        return materialize(composer, (UiModifier) modifier);
    }

    public static UiModifier materialize(ComposerImpl composer, UiModifier modifier) {
        return modifier;
    }
}
