// Stands in for kotlinx.coroutines.TimeoutKt.withTimeoutOrNull and withTimeout as the lowered code calls them (the continuation last).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class Timeouts {
    private Timeouts() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTimeoutOrNull(long timeMillis, Object block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, (Function2) block, continuation);
    }

    /** withTimeout over a lowered block (unnamed.lowered): its suspension marker is the lowered one on both sides. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTimeout(long timeMillis, Object block, Continuation continuation) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome = TimeoutKt.withTimeout(timeMillis, (Function2) (scope, c) -> {
            Object result = ((Function2) block).invoke(scope, c);
            return result == unnamed.lowered.CoroutineSingletons.COROUTINE_SUSPENDED ? suspended : result;
        }, continuation);
        return outcome == suspended ? unnamed.lowered.CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }
}
