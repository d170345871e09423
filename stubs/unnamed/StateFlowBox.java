// Stands in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): a value that collectors see change.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowBox {
    public final MutableStateFlow flow;

    public StateFlowBox(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** As StateFlowImpl.updateState: a null expected state sets the value unconditionally. */
    public boolean compareAndSet(Object expected, Object update) {
        if (expected == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expected, update);
    }
}
