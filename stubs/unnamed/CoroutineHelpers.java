// Stands in for kotlinx.coroutines' coroutineScope, CoroutineScope.cancel and CoroutineContext.job called with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object coroutineScope(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
