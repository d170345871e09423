// Stands in for the restart lambda of AnimationDefaults.observeVisibility: composes it again with its arguments.
package unnamed;

public final class ObserveVisibilityUpdate implements Lambda2 {
    public final AnimatedVisibilityScope scope;
    public final Action onAllAnimationsFinish;
    public final int changed;

    public ObserveVisibilityUpdate(AnimatedVisibilityScope scope, Action onAllAnimationsFinish, int changed) {
        this.scope = scope;
        this.onAllAnimationsFinish = onAllAnimationsFinish;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AnimationDefaults.observeVisibility(scope, onAllAnimationsFinish, (ComposerHandle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
