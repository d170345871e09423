// Stands in for a Ktor call's coroutine context (callContext), which the response body belongs to.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class RequestContext {
    public final CoroutineContext coroutineContext;

    public RequestContext(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
