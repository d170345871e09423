// Stands in for Material 3's ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors) and RadioButton: a row node with its slots, the radio button an Android RadioButton.
package unnamed;

import android.widget.RadioButton;

public final class ListItemLayout {
    private ListItemLayout() {
    }

    private static final NodeFactory radioFactory = new NodeFactory() {
        @Override
        public ViewNode create(android.content.Context context) {
            return new ViewNode(context, new RadioButton(context));
        }
    };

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

    /** RadioButton(selected, onClick = null): the row's click selects, so the button itself is not clickable. */
    public static void radioButton(boolean selected, ComposerImpl composer) {
        RadioButton view = (RadioButton) composer.emit(radioFactory).view;
        view.setChecked(selected);
        view.setClickable(false);
        composer.endGroup(true);
    }
}
