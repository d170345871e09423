// Stands in for androidx.compose.material3.ExposedDropdownMenuBoxScope.ExposedDropdownMenu under the run
// screens' name: while expanded, its items are composed in a column below the field.
package unnamed;

public final class pv0 {
    private static final ce0 COLUMN_SCOPE = new ce0() {
    };

    private pv0() {
    }

    public static void b(i91 scope, boolean expanded, gq1 onDismissRequest, UiModifier modifier, Object scrollState, boolean matchTextFieldWidth, Object shape, long containerColor, float tonalElevation, wq1 content, ComposerImpl composer, int changed) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            Controls.startLayout(composer, true, null);
            content.d(COLUMN_SCOPE, composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }
}
