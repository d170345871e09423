// Stand-in for kotlin.jvm.internal.Ref.BooleanRef, a boolean a lambda can write; constructed with
// an initial state it stands for Compose's MutableTransitionState<Boolean> (current and target
// state, and whether a transition runs: never, since animations jump to their targets here).
package unnamed;

public final class BooleanHolder {
    public boolean value;
    public StateCell currentState;
    public StateCell targetState;
    public Object transitioning;

    public BooleanHolder() {
    }

    public BooleanHolder(Boolean initial) {
        currentState = new StateCell(initial);
        targetState = new StateCell(initial);
        transitioning = new StateCell(Boolean.FALSE);
    }

    /** MutableTransitionState.targetState = value: with no animation, the current state follows at once. */
    public void setTargetState(Boolean target) {
        targetState.setValue(target);
        currentState.setValue(target);
    }
}
