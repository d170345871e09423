// Stands in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow (as a).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class cp4 {
    private cp4() {
    }

    public static MutableStateFlow a(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
