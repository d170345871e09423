/*
 * Pipeline interceptor body that wraps the intercepted request, together with the engine
 * configuration, in a Dispatchable and hands it to owner.dispatch. invoke creates a new instance
 * per request, stores the request and ignores the context argument. Only suspension from dispatch
 * is passed up. Its value is dropped, and the body returns Unit.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder as Request
import kotlin.coroutines.Continuation
import unnamed.lowered.CoroutineSingletons
import unnamed.lowered.SuspendLambda

public class SendLambda(public val owner: Dispatch, public val engine: NodeConfig, completion: Continuation<Unit>?) : SuspendLambda(3, completion), SuspendFunction3<Request, RequestContext, Continuation<Unit>, Any?> {
    public var request: Request? = null

    /**
     * Set just before dispatch, so that a resume after suspension only checks for failure and
     * returns Unit.
     */
    public var started: Boolean = false

    override fun invoke(p1: Request, p2: RequestContext, p3: Continuation<Unit>): Any? {
        val lambda: SendLambda = SendLambda(this.owner, this.engine, p3)
        lambda.request = p1
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(param0: Any?): Any? {
        if (this.started) {
            if (!this.started) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(param0)
            return Unit
        }
        CoroutineUtils.throwOnFailure(param0)
        // The request may be null here if the body is started without going through invoke.
        val obj: Request? = this.request
        val action = Dispatchable(this.engine, obj, 6)
        this.started = true
        if (this.owner.dispatch(action, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
