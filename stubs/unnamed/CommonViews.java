// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer under the name the dialogs use (see Spacers).
package unnamed;

public final class CommonViews {
    public static void spacer(ComposerImpl composer, ModifierChain modifier) {
        Spacers.spacer(composer, (UiModifier) modifier);
    }
}
