// Stands in for kotlinx.coroutines' CancellableContinuationImpl as the lowered profile-proxy lambda drives it (resumed once; getResult suspends until then).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException

/** The state of a continuation not resumed yet. */
object Pending

class CancellableContinuation<T>(@JvmField val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private var state: Any? = Pending
    private var waiting = false

    override val context get() = delegate.context

    /** A cancelled job resumes a pending continuation with its CancellationException. */
    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        delegate.context[Job]?.invokeOnCompletion(onCancelling = true) { resumeWith(Result.failure(it ?: CancellationException())) }
    }

    @Synchronized
    fun getState(): Any? = state

    fun resume(value: T) = resumeWith(Result.success(value))

    override fun resumeWith(result: Result<T>) {
        val passOn = synchronized(this) {
            if (state !== Pending) return
            state = result
            waiting
        }
        if (passOn) delegate.resumeWith(result)
    }

    /** The resumed value, or COROUTINE_SUSPENDED (the delegate then gets the value when it comes). */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun getResult(): Any? {
        if (state === Pending) {
            waiting = true
            return COROUTINE_SUSPENDED
        }
        return (state as Result<T>).getOrThrow()
    }
}
