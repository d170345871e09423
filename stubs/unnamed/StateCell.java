// Stands in for the snapshot state cells that Compose's MutableTransitionState keeps (its current
// and target state, its running flag): a state whose writes compose the screens again.
package unnamed;

public class StateCell extends MutableValueState {
    public StateCell(Object value) {
        super(value);
    }
}
