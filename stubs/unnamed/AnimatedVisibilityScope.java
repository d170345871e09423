// Stands in for androidx.compose.animation.AnimatedVisibilityScope over its Transition<EnterExitState>: the
// content's visibility, the transition's target, and the transition, which here is always at its target.
package unnamed;

public final class AnimatedVisibilityScope {
    /** Non-null while the content is shown. */
    public final MutableState visibleState;
    public final MutableState targetState;
    public final Transition transition;
    public final Transition transitionInfo;

    public AnimatedVisibilityScope(Object visible, Object target) {
        this.visibleState = new MutableValueState(visible);
        this.targetState = new MutableValueState(target);
        this.transition = new Transition(targetState);
        this.transitionInfo = transition;
    }

    /** Transition: animations jump to their targets, so the current state is the target. */
    public static final class Transition {
        private final MutableState target;

        Transition(MutableState target) {
            this.target = target;
        }

        public Object currentState() {
            return target.getValue();
        }

        /** The segment's initialState == initial and targetState == target. */
        public boolean isIn(Object initial, Object target) {
            return initial.equals(currentState()) && target.equals(this.target.getValue());
        }
    }

    /** The transition's current segment. */
    public Transition getTransitionState() {
        return transition;
    }
}
