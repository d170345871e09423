// Stands in for androidx.compose.material3.ListItemKt.ListItem under the run screens' name: a row with the
// leading content, then the headline over the supporting content, then the trailing content.
package unnamed;

public final class ar2 {
    private ar2() {
    }

    public static void f(vf0 headlineContent, UiModifier modifier, vf0 supportingContent, vf0 leadingContent, vf0 trailingContent, hq2 colors, ComposerImpl composer, int changed, int defaults) {
        Controls.startNode(composer, new c44(), modifier);
        if (leadingContent != null) {
            leadingContent.f(composer, 0);
        }
        Controls.startLayout(composer, true, null);
        headlineContent.f(composer, 0);
        if (supportingContent != null) {
            supportingContent.f(composer, 0);
        }
        composer.endGroup(true);
        if (trailingContent != null) {
            trailingContent.f(composer, 0);
        }
        composer.endGroup(true);
    }
}
