package unnamed;

import com.adsf.galsabex.R;

import java.time.ZoneId;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The run detail's body (kind 1 of the screen's content, AppUtils.TimestampDisplay): a spinner until
 * the run has loaded, then its header (AppUtils.DateLabel), one row per stored step
 * (AppUtils.AppListItem, indented by depth) and, when the run had more steps than were stored, how
 * many. Tapping a row opens or closes its details; the open rows are kept by step in [expanded]
 * ([expandedWhileRunning] for a run still going), and a row's details are copied through [onCopy].
 */
public final class TimestampBody implements wq1 {
    public final RunDetail provider;
    public final ArrayMap expanded;
    public final ZoneId zoneId;
    public final Function1 onCopy;
    public final ArrayMap expandedWhileRunning;
    public final byte kind;

    public TimestampBody(RunDetail provider, ArrayMap expanded, ZoneId zoneId, Function1 onCopy, ArrayMap expandedWhileRunning, byte kind) {
        this.provider = provider;
        this.expanded = expanded;
        this.zoneId = zoneId;
        this.onCopy = onCopy;
        this.expandedWhileRunning = expandedWhileRunning;
        this.kind = kind;
    }

    @Override
    public Object d(Object padding, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        RunDetail detail = this.provider;
        if (detail.log == null) {
            composerImpl.e0(-1);
            AppUtils.LoadingIndicator(0, composerImpl);
            composerImpl.q(false);
            return Unit.INSTANCE;
        }
        composerImpl.e0(-2);
        Controls.startLayout(composerImpl, true, null);
        AppUtils.DateLabel(detail, zoneId, composerImpl, 0);
        ComposeAction card = new ComposeAction(ComposerMeasure.P(0, 1, composerImpl, 54).a);
        List<ExecutionStep> steps = detail.steps;
        for (ExecutionStep step : steps) {
            Integer key = step.seq;
            composerImpl.startMovableGroup(-3, key);
            boolean open = Boolean.TRUE.equals(expanded.get(key));
            boolean openWhileRunning = Boolean.TRUE.equals(expandedWhileRunning.get(key));
            Action toggle = new Action() {
                @Override
                public Object call() {
                    return expanded.put(key, !Boolean.TRUE.equals(expanded.get(key)));
                }
            };
            AppUtils.AppListItem(card, SizeSpec.N(ModifierCompanion.g, 16.0F, 4.0F), new ComposeAction2(step, false), open,
                    openWhileRunning, toggle, onCopy, composerImpl, 0);
            composerImpl.endGroup(false);
        }
        int left = detail.truncated;
        composerImpl.e0(left > 0 ? 1 : 0);
        if (left > 0) {
            TextKt.b(ResourceStrings.A(R.plurals.run_steps_truncated, left, new Object[] {left}, composerImpl),
                    SizeSpec.N(ModifierCompanion.g, 16.0F, 8.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    NxConfig.DEFAULT.b.l, composerImpl, 0, 0, 131070);
        }
        composerImpl.q(false);
        composerImpl.q(true);
        composerImpl.q(false);
        return Unit.INSTANCE;
    }
}
