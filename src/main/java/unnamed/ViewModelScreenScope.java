/*
 * Recomposes the run-detail screen: the composer calls invoke with itself, and invoke calls
 * AppUtils.ViewModelScreen again with the back action and view model captured when this was
 * created.
 */
package unnamed;

import kotlin.Unit;

/** The restart of AppUtils.ViewModelScreen (kind 21): the run detail route with its captured arguments. */
public final class ViewModelScreenScope implements Lambda2 {
    public final Action onBack;
    public final ViewModelHolder viewModel;
    public final int changed;
    public final byte kind;

    public ViewModelScreenScope(Action onBack, ViewModelHolder viewModel, int changed, byte kind) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Passes the captured flags with bit 0 set; the second argument of invoke is never read.
        AppUtils.ViewModelScreen(onBack, viewModel, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
