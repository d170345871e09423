// Stands in for Material 3's ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors): a row node with its slots.
package unnamed;


public final class ListItemLayout {
    private ListItemLayout() {
    }


    public static void render(Lambda2 headline, UiModifier modifier, Lambda2 supporting, Lambda2 leading, Lambda2 trailing, ItemColors colors,
            ComposerImpl composer, int changed, int defaults) {
        Controls.startLayout(composer, false, modifier);
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        Controls.startLayout(composer, true, null);
        headline.invoke(composer, 0);
        if (supporting != null) {
            supporting.invoke(composer, 0);
        }
        composer.endGroup(true);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.endGroup(true);
    }
}
