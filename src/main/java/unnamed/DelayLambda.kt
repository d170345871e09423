/*
 * Holds two coroutine bodies selected by kind. Kind 0 prepares the dispatcher and parks on a
 * cancellable continuation. It publishes that continuation as the dispatcher's waiter, with status
 * 20, under the dispatcher's lock, and registers a cancellation callback. Any other kind runs a
 * fresh kind-0 instance inside a 5000 ms withTimeout, so the wait ends with the timeout's error if
 * nothing resumes the waiter in time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.lowered.CoroutineSingletons
import unnamed.lowered.SuspendLambda
import unnamed.parked.CancellableContinuation
import unnamed.parked.DispatcherCallback
import unnamed.parked.TaskDispatcher

public class DelayLambda(public val owner: TaskDispatcher, completion: Continuation<Unit>?, public val kind: Byte) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    public var started: Boolean = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as DelayLambda).invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>?, p2: Any?): Continuation<Unit> {
        return DelayLambda(owner, p1 as Continuation<Unit>?, kind)
    }

    override fun invokeSuspend(param0: Any?): Any? {
        val state: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.kind.toInt() == 0) {
            if (this.started) {
                if (!this.started) {
                    CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(param0)
                return Unit
            }
            CoroutineUtils.throwOnFailure(param0)
            this.owner.prepare()
            val dispatcher: TaskDispatcher = this.owner
            this.started = true
            // Wraps this body's intercepted continuation, so that resuming the waiter continues
            // this body through its context's dispatcher.
            val p: CancellableContinuation<Unit> = CancellableContinuation(1, ContinuationUtils.intercepted(this))
            p.initCancellability()
            // Status and waiter are written together under the lock, so another thread that reads
            // them under the same lock sees both or neither.
            synchronized(dispatcher.lock) {
                dispatcher.status = 20
                dispatcher.waiter = p
            }
            // The callback is registered after the waiter is published and is given the dispatcher
            // itself.
            p.invokeOnCancellation(DispatcherCallback(dispatcher, 8))
            // getResult returns the suspension marker unless the waiter was already resumed by
            // this point, in which case the body finishes at once.
            if (p.getResult() === state) {
                return state
            }
            return Unit
        }
        if (this.started) {
            if (!this.started) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(param0)
            return Unit
        }
        CoroutineUtils.throwOnFailure(param0)
        this.started = true
        // The inner instance gets a null completion because withTimeout supplies its own
        // continuation when it runs the block.
        if (Timeouts.withTimeout(5000L, DelayLambda(this.owner, null, 0), this) === state) {
            return state
        }
        return Unit
    }
}
