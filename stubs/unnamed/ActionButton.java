// Stands in for androidx.compose.material3.ButtonKt.TextButton: its content in a clickable frame.
package unnamed;

public final class ActionButton {
    /** Bit 2 of defaults set means enabled was not given (true). */
    public static void show(Action onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object elevation, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        UiModifier base = modifier == null ? new UiModifier() : (UiModifier) modifier;
        Controls.startNode(composer, new BoxPolicy(), base.then(UiModifier.clickable(on, onClick::run)).then(view -> view.setEnabled(on)));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
