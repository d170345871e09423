/*
 * Reruns AppUtils.AppChooser with the callbacks and change flags it captured, when Compose
 * restarts that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The restart block of AppUtils.AppChooser. */
public final class AppChooserScope implements Lambda2 {
    private final Function1 onSelected;
    private final Action onBack;
    private final int changed;

    public AppChooserScope(Function1 onSelected, Action onBack, int changed, byte kind) {
        this.onSelected = onSelected;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer's own changed argument is unused; the captured flags get their lowest bit
        // set, which Compose reads as forcing this rerun.
        AppUtils.AppChooser(onSelected, onBack, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
