package unnamed;

import kotlin.Unit;

/**
 * A screen's trailing slot (kind 2: the run detail's snackbar host): shows the message the
 * ClipHolder holds, such as the "copied" note after a copy, while it is shown.
 */
public final class TimestampTrailing implements Lambda2 {
    public final Object first;
    public final byte kind;

    public TimestampTrailing(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ClipHolder holder = (ClipHolder) this.first;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object message = holder.current.getValue();
        composerImpl.e0(message != null ? 1 : 0);
        if (message != null) {
            TextKt.b((String) message, SizeSpec.N(ModifierCompanion.g, 16.0F, 12.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    NxConfig.DEFAULT.b.n, composerImpl, 0, 0, 131070);
        }
        composerImpl.q(false);
        return Unit.INSTANCE;
    }
}
