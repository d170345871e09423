/*
 * Logs a failure to check for unfinished work, then waits a backoff delay that grows linearly with
 * the attempt number before returning true. `invoke` creates a fresh instance holding the error
 * and attempt, and starts it through `invokeSuspend`. `started` separates the first entry from the
 * resumption after the delay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.min
import kotlin.throwOnFailure

class UnfinishedWorkCheck(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function4<Scope?, Throwable?, Long, Continuation<Any?>?, Any?> {
    @JvmField
    var started = false

    @JvmField
    var error: Throwable? = null

    @JvmField
    var attempt: Long = 0

    /**
     * A new instance is created on each call so that `error`, `attempt` and `started` belong to
     * that call alone.
     */
    override fun invoke(p1: Scope?, p2: Throwable?, p3: Long, p4: Continuation<Any?>?): Any? {
        val check = UnfinishedWorkCheck(4, p4)
        check.error = p2
        check.attempt = p3
        return check.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(r: Result<Any?>): Any? = if (started) {
        if (started) {
            r.throwOnFailure()
            // Returning true after the delay gives the same answer as the non-suspended path.
            true
        } else {
            Logger.error("call to 'resume' before 'invoke' with coroutine")
            null
        }
    } else {
        r.throwOnFailure()
        val th = error
        val step = attempt.toLong()
        LogManager.get().error(WorkConstants.TAG, "Cannot check for unfinished work", th)

        // The delay is 30 seconds per attempt, capped at `MAX_DELAY_MILLIS`. For example, attempt
        // 3 gives 90000 ms, and attempt 0 gives a zero delay.
        val delayMillis = min((step * 30_000), WorkConstants.MAX_DELAY_MILLIS)
        started = true
        if (Delay.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            true
        }
    }

}
