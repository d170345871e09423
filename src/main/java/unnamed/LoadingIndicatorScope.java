package unnamed;

import kotlin.Unit;

/** The restart of AppUtils.LoadingIndicator, the centred spinner of a screen that is loading. */
public final class LoadingIndicatorScope implements Lambda2 {
    public final int changed;

    public LoadingIndicatorScope(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.LoadingIndicator(this.changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
