// Stands in for androidx.compose.animation.ExitTransition (ExitTransitionImpl).
package unnamed;

/**
 * Compares by identity, unlike Compose's ExitTransition, which counts two transitions equal when
 * their transition data is equal.
 */
public final class ExitTransitionHolder {
    public final TransitionData transitionData;

    public ExitTransitionHolder(TransitionData transitionData) {
        this.transitionData = transitionData;
    }
}
