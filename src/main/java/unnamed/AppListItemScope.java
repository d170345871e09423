/*
 * Reruns AppUtils.AppListItem with the eight arguments captured at its first composition, so
 * Compose can recompose just that step row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The restart of AppUtils.AppListItem (a run's step row) with its captured arguments. */
public final class AppListItemScope implements Lambda2 {
    public final ComposeAction action;
    public final Modifier modifier;
    public final ComposeAction2 action2;
    public final boolean expanded;
    public final boolean selected;
    public final Action onClick;
    public final Function1 onAction;
    public final int changed;

    public AppListItemScope(ComposeAction action, Modifier modifier, ComposeAction2 action2, boolean expanded, boolean selected, Action onClick, Function1 onAction, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.action2 = action2;
        this.expanded = expanded;
        this.selected = selected;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the stored changed flags are passed on, with their lowest bit set so the rerun is
        // forced; the flags the composer passes in are not read.
        AppUtils.AppListItem(action, modifier, action2, expanded, selected, onClick, onAction, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
