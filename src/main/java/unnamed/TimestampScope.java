/*
 * Calls AppUtils.TimestampDisplay again with the run detail, back action and zone it captured, so
 * the run detail screen can be recomposed with the same arguments.
 */
package unnamed;

import java.time.ZoneId;

import kotlin.Unit;

/** The restart of AppUtils.TimestampDisplay (kind 13): the run detail screen with its captured arguments. */
public final class TimestampScope implements Lambda2 {
    public final RunDetail provider;
    public final Action onBack;
    public final ZoneId zoneId;
    public final int changed;
    public final byte kind;

    public TimestampScope(RunDetail provider, Action onBack, ZoneId zoneId, int changed, byte kind) {
        this.provider = provider;
        this.onBack = onBack;
        this.zoneId = zoneId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes the captured flags with the low bit set; the changed argument given to invoke is
        // not used.
        AppUtils.TimestampDisplay(provider, onBack, zoneId, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
