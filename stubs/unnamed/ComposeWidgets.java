// Stands in for androidx.compose.foundation.ClickableKt.combinedClickable (a click and a long click)
// and androidx.compose.material3.AlertDialog, whose parts are composed in place, in a column.
package unnamed;

public final class ComposeWidgets {
    public static UiModifier combinedClickable(UiModifier modifier, String onClickLabel, Lambda0 onLongClick, Lambda0 onClick) {
        return modifier.then(UiModifier.clickable(true, onClick::invoke)).then(view -> view.setOnLongClickListener(onLongClick == null ? null : v -> {
            onLongClick.invoke();
            return true;
        }));
    }

    /**
     * The dialog's icon, title, text and buttons, in that order, in a vertical layout where the
     * call stands; nothing is drawn, so no window is opened, and dismissing is left to the buttons.
     */
    public static void alertDialog(Lambda0 onDismissRequest, Lambda2 confirmButton, UiModifier modifier, Lambda2 dismissButton, Lambda2 icon, Lambda2 title, Lambda2 text, ShapeSpec shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, ComposerImpl composer, int changed, int defaults) {
        Controls.startLayout(composer, true, modifier);
        for (Lambda2 part : new Lambda2[] {icon, title, text, confirmButton, dismissButton}) {
            composer.startReplaceGroup(part == null ? 0 : 1);
            if (part != null) {
                part.invoke(composer, 0);
            }
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }
}
