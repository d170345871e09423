// Stands in for kotlinx.coroutines.flow.FlowKt (stateIn as I, asStateFlow as a).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class ud1 {
    private ud1() {
    }

    public static StateFlow I(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static StateFlow a(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
