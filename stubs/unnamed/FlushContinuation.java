// Stands in for createCoroutineUnintercepted(block, NO_CALLBACK) as Ktor's fireAndForget builds it: resuming it starts the block.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class FlushContinuation implements Continuation<Object> {
    private final Continuation<Object> coroutine;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FlushContinuation(Function1 block) {
        coroutine = (Continuation) IntrinsicsKt.createCoroutineUnintercepted(block, new ExceptionLogger(2));
    }

    @Override
    public CoroutineContext getContext() {
        return coroutine.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        coroutine.resumeWith(result);
    }
}
