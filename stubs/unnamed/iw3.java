// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer under the run screens' name.
package unnamed;

public final class iw3 {
    public static void g(ComposerImpl composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
