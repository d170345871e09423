// Stands in for kotlinx.coroutines.flow.FlowCollector.emit called with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSinks {
    private FlowSinks() {
    }

    @SuppressWarnings("unchecked")
    public static Object emit(FlowCollector collector, Object value, Object continuation) {
        return collector.emit(value, (Continuation) continuation);
    }
}
