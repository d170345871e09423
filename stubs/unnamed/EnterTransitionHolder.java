// Stands in for androidx.compose.animation.EnterTransition (EnterTransitionImpl).
package unnamed;

/**
 * Compares by identity, unlike Compose's EnterTransition, which counts two transitions equal when
 * their transition data is equal.
 */
public final class EnterTransitionHolder {
    public final TransitionData transitionData;

    public EnterTransitionHolder(TransitionData transitionData) {
        this.transitionData = transitionData;
    }
}
