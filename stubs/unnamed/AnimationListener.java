// Stands in for the library listener that DelegatingHandler forwards to.
package unnamed;

public interface AnimationListener {
    void onDispatch(StateBundle bundle, int stateIndex);
}
