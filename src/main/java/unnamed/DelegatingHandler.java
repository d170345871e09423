/*
 * Adapts an AnimationListener to StateHandler by forwarding each dispatch, with its bundle and
 * state index, to onDispatch.
 */
package unnamed;

public final class DelegatingHandler implements StateHandler {
    public final AnimationListener handler;

    public DelegatingHandler(AnimationListener handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatch(StateBundle bundle, int stateIndex) {
        this.handler.onDispatch(bundle, stateIndex);
    }
}
