// Stands in for kotlinx.coroutines' awaitAll internals (AwaitAll, its nodes and disposer, CancellableContinuationImpl, invokeOnCompletion, intercepted) as the inlined awaitAll and AwaitAllHandler use them.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** The deferreds awaited together and how many have not completed yet. */
class AwaitAllState(@JvmField val deferreds: Array<out Deferred<Any?>>) {
    @JvmField
    val notCompletedCount = AtomicInteger(deferreds.size)

    /** The deferreds as AwaitAllHandler reads their results. */
    @JvmField
    val awaiters: Array<Awaiter> = Array(deferreds.size) { Awaiter(deferreds[it]) }

    companion object {
        /** The count of deferreds not completed, as AwaitAllHandler lowers it. */
        @JvmField
        val counterUpdater = CountUpdater
    }
}

object CountUpdater {
    fun decrementAndGet(state: AwaitAllState): Int = state.notCompletedCount.decrementAndGet()
}

/** One awaited deferred: result is its value once completed. */
class Awaiter(private val deferred: Deferred<Any?>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun result(): Any? = deferred.getCompleted()
}

/** The claim tryResume hands back for completeResume. */
class Token private constructor() {
    companion object {
        @JvmField
        val RESUMED = Token()
    }
}

/** The state of a CancellableCont that has not completed. */
class PendingState private constructor() {
    companion object {
        @JvmField
        val INSTANCE = PendingState()
    }
}

private class CompletedState(@JvmField val result: Result<Any?>)

/** CancellableContinuationImpl: resumes [delegate] once, or hands the value to getResult when it came before the suspension. */
class CancellableCont(@JvmField val resumeMode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    // 0 undecided, 1 suspended (getResult came first), 2 resumed (the value came first).
    private val decision = AtomicInteger(0)

    @Volatile
    private var state: Any? = PendingState.INSTANCE
    private var cancelHandler: ((Throwable?) -> Unit)? = null
    private var parentHandle: DisposableHandle? = null

    /** Cancels this continuation when the caller's job is cancelled. */
    fun initCancellability() {
        val job = context[Job] ?: return
        parentHandle = job.invokeOnCompletion { cause -> if (cause != null) cancel(cause) }
    }

    fun state(): Any? = state

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        cancelHandler = handler
    }

    fun cancel(cause: Throwable?): Boolean {
        val failure = cause as? CancellationException ?: CancellationException("Continuation cancelled").apply { initCause(cause) }
        if (!tryResume(Result.failure(failure))) return false
        cancelHandler?.invoke(cause)
        return true
    }

    /** Completes with [result] unless already completed. */
    fun tryResume(result: Result<Any?>): Boolean {
        synchronized(this) {
            if (state !is PendingState) return false
            state = CompletedState(result)
        }
        parentHandle?.dispose()
        if (!decision.compareAndSet(0, 2)) delegate.resumeWith(result)
        return true
    }

    override fun resumeWith(result: Result<Any?>) {
        tryResume(result)
    }

    fun resume(value: Any?) = resumeWith(Result.success(value))

    /** tryResumeWithException: the token when this call completed the continuation (it resumes at once), else null. */
    fun tryResume(failure: FailureBase, idempotent: Any?): Token? = if (tryResume(Result.failure(failure.cause))) Token.RESUMED else null

    /** The resume was done by tryResume. */
    fun completeResume(token: Token) {}

    /** COROUTINE_SUSPENDED while pending; else the value (or its failure thrown). */
    fun getResult(): Any? {
        if (decision.compareAndSet(0, 1)) return COROUTINE_SUSPENDED
        return (state as CompletedState).result.getOrThrow()
    }
}

/** Disposes every node's completion handle; also the cancellation handler of the awaiting continuation. */
class DisposeAll(@JvmField val nodes: Array<AwaitNode?>) : (Throwable?) -> Unit {
    fun disposeAll() {
        for (node in nodes) node?.handle?.dispose()
    }

    override fun invoke(cause: Throwable?) = disposeAll()
}

/** Completion handler of one deferred: the first failure resumes with it, the last completion with all values. */
class AwaitNode(@JvmField val awaitState: AwaitAllState, @JvmField val continuation: CancellableCont) : (Throwable?) -> Unit {
    @JvmField
    var handle: DisposableHandle? = null

    @Volatile
    @JvmField
    var disposer: DisposeAll? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (continuation.tryResume(Result.failure(cause))) disposer?.disposeAll()
        } else if (awaitState.notCompletedCount.decrementAndGet() == 0) {
            continuation.resume(awaitState.deferreds.map { it.getCompleted() })
        }
    }

    companion object {
        @JvmField
        val DISPOSER_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitNode::class.java.getDeclaredField("disposer"))
    }
}

object JobHandlers {
    /** Job.invokeOnCompletion (the handler runs at once when the job is already complete). */
    @JvmStatic
    fun invokeOnCompletion(job: Job, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(handler)
}

object ContinuationUtils {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
