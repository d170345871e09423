// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda as the lowered lambdas use it (create takes the completion first); each resume runs invokeSuspend as BaseContinuationImpl does.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class CoroutineLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** A fresh copy of this lambda bound to value, run under completion. */
    abstract fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?>

    /** Runs the body from its label with the outcome of the last suspension: a value, or a failure as Result holds it. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(if (failure != null) ResultChecks.failure(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** The same base under the name the folded suspend lambdas of SuspendDispatch and others extend. */
abstract class SuspendBlock(arity: Int, completion: Continuation<Any?>?) : CoroutineLambda(arity, completion)
