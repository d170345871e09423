// Stands in for androidx.compose.foundation.layout.SpacerKt.Spacer under the run screens' name (g), and
// holds the settings screen's permission row (a), which the app's code reaches under this name.
package unnamed;

public final class iw3 {
    public static void g(ComposerImpl composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A permission row: icon, title and status; while the access is missing a tap runs onClick. */
    public static void a(gr2 scope, String title, e62 icon, boolean granted, String grantedText, String requiredText, gq1 onClick, ComposerImpl composer, int changed) {
        t23 row = new t23();
        if (!granted) {
            row = row.with(UiModifier.clickable(true, onClick::a));
        }
        Controls.startLayout(composer, false, row);
        a52.a(icon, null, null, 0L, composer, 48, 4);
        Controls.startLayout(composer, true, null);
        b15.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        b15.b(granted ? grantedText : requiredText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.endGroup(true);
        composer.endGroup(true);
    }
}
