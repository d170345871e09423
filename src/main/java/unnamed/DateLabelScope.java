package unnamed;

import java.time.ZoneId;

import kotlin.Unit;

/** The restart of AppUtils.DateLabel (kinds 0 and 1, the early and the normal return): the run's header with its captured arguments. */
public final class DateLabelScope implements Lambda2 {
    public final RunDetail provider;
    public final ZoneId zoneId;
    public final int changed;
    public final byte kind;

    public DateLabelScope(RunDetail provider, ZoneId zoneId, int changed, byte kind) {
        this.provider = provider;
        this.zoneId = zoneId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.DateLabel(provider, zoneId, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
