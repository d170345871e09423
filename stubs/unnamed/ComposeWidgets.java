// Stands in for androidx.compose.foundation.ClickableKt.combinedClickable: a click and a long click.
package unnamed;

public final class ComposeWidgets {
    public static UiModifier combinedClickable(UiModifier modifier, String onClickLabel, Lambda0 onLongClick, Lambda0 onClick) {
        return modifier.then(UiModifier.clickable(true, onClick::invoke)).then(view -> view.setOnLongClickListener(onLongClick == null ? null : v -> {
            onLongClick.invoke();
            return true;
        }));
    }
}
