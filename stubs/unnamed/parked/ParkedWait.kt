// Stands in for the library owner DelayLambda parks on (lock, status, waiter; no other file names it) and CancellableContinuationImpl as that lambda calls it; its own package, as TaskDispatcher in unnamed is another class.
package unnamed.parked

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.CancellableCont
import unnamed.lowered.CoroutineSingletons

/** The owner a waiting lambda publishes its status and continuation to, under [lock]. */
class TaskDispatcher {
    @JvmField val lock = Any()
    @JvmField var status = 0
    @JvmField var waiter: CancellableContinuation<*>? = null

    /** Runs before a wait starts (the owner keeps no other state here). */
    fun prepare() {}
}

/** Kind 8: the waiter was cancelled, so the owner no longer holds it. */
class DispatcherCallback(@JvmField val owner: TaskDispatcher, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(owner.lock) { if (owner.waiter?.isCancelled == true) owner.waiter = null }
    }
}

/** CancellableContinuationImpl whose getResult answers the lowered lambdas' suspension marker. */
class CancellableContinuation<T>(resumeMode: Int, delegate: Continuation<Any?>) {
    private val continuation = CancellableCont(resumeMode, delegate)
    @Volatile var isCancelled = false
        private set

    fun initCancellability() = continuation.initCancellability()

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) = continuation.invokeOnCancellation { isCancelled = true; handler(it) }

    fun resume(value: T) = continuation.resume(value)

    fun getResult(): Any? = continuation.getResult().let { if (it === COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else it }
}
