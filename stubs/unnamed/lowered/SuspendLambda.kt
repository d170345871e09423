// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda and CoroutineSingletons as the lowered animate lambdas use them (create takes the completion first, the completion waits for Unit); its own package, as the name in unnamed would hide the real class from the files that import it.
package unnamed.lowered

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks

/** The marker a lowered call returns when it suspended (the stand-ins called this way never do). */
enum class CoroutineSingletons {
    COROUTINE_SUSPENDED,
}

abstract class SuspendLambda(val arity: Int, private val completion: Continuation<Unit>?) : Continuation<Any?> {
    /** A fresh copy of this lambda bound to p2, run under the completion p1 (lambdas started through invoke alone have none). */
    open fun create(p1: Continuation<*>?, p2: Any?): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** Runs the body from its label with the outcome of the last suspension: a value, or a failure as Result holds it. */
    abstract fun invokeSuspend(param0: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome: Result<Unit> = try {
            val value = invokeSuspend(if (failure != null) ResultChecks.failure(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED || value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
