// Stands in for the library handler interface that DelegatingHandler implements.
package unnamed;

public interface StateHandler {
    void dispatch(StateBundle bundle, int stateIndex);
}
