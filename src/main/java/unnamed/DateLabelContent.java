/*
 * Draws the header card of one run inside the composition that invokes it. The captured formatter,
 * run, icon and color are read on each invocation, and the text styles come from the theme the
 * composer provides. The run's error text is passed through LogMessages.formatMessage with the
 * composer's context before it is shown.
 */
package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;

/**
 * The run detail's header card (AppUtils.DateLabel): the status icon, the run's status, when it
 * was triggered (in the header's formatter), how long it took and, for a run that stopped with a
 * message, that message.
 */
public final class DateLabelContent implements Lambda2 {
    public final DateTimeFormatter formatter;
    public final ExecutionLog execution;
    public final IconBitmapInfo icon;
    public final long color;

    public DateLabelContent(DateTimeFormatter formatter, ExecutionLog execution, IconBitmapInfo icon, long color) {
        this.formatter = formatter;
        this.execution = execution;
        this.icon = icon;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = composerImpl.context;
        NxConfig theme = (NxConfig) composerImpl.j(NxConfigLocal.a);
        Controls.startLayout(composerImpl, true, null);
        composerImpl.currentNode().setModifier(SizeSpec.M(ModifierCompanion.g, 16.0F));
        IconView.icon(icon, null, ModifierCompanion.g, color, composerImpl, 48, 4);
        // SUCCESS and FAIL get their own labels; any other status, null included, is shown as
        // skipped.
        int status = execution.status == StepStatus.SUCCESS ? R.string.log_status_success
                : execution.status == StepStatus.FAIL ? R.string.log_status_fail : R.string.log_status_skipped;
        // The status text takes the same color as the icon.
        TextKt.b(context.getString(status), null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, theme.b.h, composerImpl, 0, 0, 131066);
        // triggeredAt is read as epoch milliseconds and printed with the given formatter, then a
        // middle dot, then the duration. A formatter without a zone cannot format an Instant and
        // throws.
        TextKt.b(formatter.format(Instant.ofEpochMilli(execution.triggeredAt)) + " · " + AppUtils.formatDuration(execution.executionDurationMs),
                null, theme.a.s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, theme.b.l, composerImpl, 0, 0, 131066);
        // A null errorMessage, or a null returned by formatMessage, leaves the message line out.
        String message = execution.errorMessage == null ? null : LogMessages.formatMessage(context, execution.errorMessage);
        composerImpl.e0(message != null ? 1 : 0);
        if (message != null) {
            TextKt.b(message, null, theme.a.w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, theme.b.j, composerImpl, 0, 0, 131066);
        }
        composerImpl.q(false);
        composerImpl.q(true);
        return Unit.INSTANCE;
    }
}
