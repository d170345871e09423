// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the run screens' name.
package unnamed;

public final class pv {
    public static t23 I(ComposerImpl composer, UiModifier modifier) {
        return t23.of(modifier);
    }
}
