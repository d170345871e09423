package unnamed;

import android.content.Context;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * The content of a run's step row in AppUtils.AppListItem: the same row as RunStepComposable (its
 * arguments in the same order, under AppUtils' types), which draws it.
 */
public final class AppListItemContent implements Lambda2 {
    public final boolean showMessage;
    public final Action onClick;
    public final boolean expanded;
    public final String message;
    public final ExecutionStep summary;
    public final IconBitmapInfo icon;
    public final long color;
    public final ComposeAction2 action2;
    public final boolean selected;
    public final Context context;
    public final float indent;
    public final Function1 onAction;

    public AppListItemContent(boolean showMessage, Action onClick, boolean expanded, String message, ExecutionStep summary, IconBitmapInfo icon, long color, ComposeAction2 action2, boolean selected, Context context, float indent, Function1 onAction) {
        this.showMessage = showMessage;
        this.onClick = onClick;
        this.expanded = expanded;
        this.message = message;
        this.summary = summary;
        this.icon = icon;
        this.color = color;
        this.action2 = action2;
        this.selected = selected;
        this.context = context;
        this.indent = indent;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A stored run is over, so the row's details follow `expanded`, not the running flag.
        rq1 copy = value -> onAction.invoke(value);
        return new RunStepComposable(showMessage, onClick, expanded, message, summary, new e62(icon.name, Collections.emptyList()), color,
                new RunState(false), selected, context, indent, copy).f(composer, changed);
    }
}
