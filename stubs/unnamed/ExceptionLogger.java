// Stands in for Ktor's NO_CALLBACK (kind 2): the completion of a fire-and-forget suspend call, which drops its result or failure.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ExceptionLogger implements Continuation<Object> {
    public final int kind;

    public ExceptionLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
