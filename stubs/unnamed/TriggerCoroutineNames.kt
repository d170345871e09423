// Stands in for the kotlinx.coroutines and androidx.concurrent pieces TriggerCoroutine's library cases use (CompletableDeferred, the future completer, coroutineScope, Dispatchers.Main.immediate, a two-way channel pipe, the global snapshot's apply signal).
package unnamed

import androidx.concurrent.futures.ResolvableFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

typealias CompletableTask = CompletableDeferred<Any?>
typealias CancellableChannel = ReceiveChannel<Any?>
typealias CloseableHolder = Channel<Any?>

/** CompletableDeferred.completeWith for an outcome held as a value or a CompletedExceptionally. */
fun Job.completeWith(outcome: Any?): Boolean {
    @Suppress("UNCHECKED_CAST")
    val deferred = this as CompletableDeferred<Any?>
    return if (outcome is FailureBase) deferred.completeExceptionally(outcome.cause) else deferred.complete(outcome)
}

/** The future a completer sets (SafeFuture), over its ResolvableFuture. */
class FutureRef(@JvmField val delegate: ResolvableFuture<Any?>)

/** CallbackToFutureAdapter.Completer: sets its future once, then lets go of it. */
class DeferredHolder(@JvmField var tag: Any?, @JvmField var future: FutureRef?, @JvmField var cancellationFuture: ResolvableFuture<Void>?) {
    @JvmField var attemptedSetting = false

    fun set(value: Any?): Boolean {
        attemptedSetting = true
        val done = future?.delegate?.set(value) == true
        if (done) release()
        return done
    }

    fun setException(error: Throwable): Boolean {
        attemptedSetting = true
        val done = future?.delegate?.setException(error) == true
        if (done) release()
        return done
    }

    private fun release() {
        tag = null
        future = null
        cancellationFuture?.set(null)
    }
}

/** Dispatchers.Default, read for its initialisation. */
object DispatcherDefaults {
    @JvmField val background = Dispatchers.Default
}

/** Dispatchers.Main (whose immediate form case 19 runs on). */
object TriggerDispatch {
    @JvmField val main = Dispatchers.Main
}

/** What case 19 hands to the session on the main thread. */
class DispatchRequest(@JvmField val payload: Any?)

/** A session that handles requests in a scope. */
class SessionController(private val handler: suspend (CoroutineScope, DispatchRequest) -> Any?) {
    suspend fun handle(scope: CoroutineScope, request: DispatchRequest): Any? = handler(scope, request)
}

/** How long case 28's block may run before its scope is cancelled. */
class TaskOptions(@JvmField val timeoutMillis: Long)

/**
 * The scoped blocks of cases 19 and 28: [kind] 10 has the session handle the request; 14 runs the
 * block in the new scope with a watchdog job (kept in the reference, cancelled by the caller)
 * that cancels the scope after the options' timeout.
 */
class TimeoutHolder private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val jobRef: AtomicReference<Any?>?,
) : (Any?, Any?) -> Any? {
    constructor(controller: SessionController, scope: CoroutineScope, request: DispatchRequest, completion: Resumable?, kind: Byte) :
        this(kind, controller, scope, request, null)

    constructor(
        block: TwoArgLambda, options: TaskOptions, scope: CoroutineScope, jobRef: AtomicReference<Any?>, completion: Resumable?, kind: Byte,
        undispatched: Boolean,
    ) : this(kind, block, options, scope, jobRef)

    override fun invoke(scope: Any?, continuation: Any?): Any? = startSuspend(continuation) {
        if (kind.toInt() == 10) {
            (first as SessionController).handle(third as CoroutineScope, second as DispatchRequest)
        } else {
            val inner = scope as CoroutineScope
            jobRef!!.set(inner.launch {
                delay((second as TaskOptions).timeoutMillis)
                inner.cancel(CancellationException("Timed out"))
            })
            @Suppress("UNCHECKED_CAST")
            (first as suspend (CoroutineScope) -> Any?).invoke(inner)
        }
    }
}

/** coroutineScope { block } as the lowered code calls it. */
object SuspendHelper {
    @JvmStatic
    fun runScoped(block: TimeoutHolder, continuation: Any?): Any? = startSuspend(continuation) {
        coroutineScope { block.invokeSuspending(this) }
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun TimeoutHolder.invokeSuspending(scope: CoroutineScope): Any? = (this as suspend (CoroutineScope) -> Any?).invoke(scope)

/** One side of a two-way link: what it receives and where it sends. */
interface Endpoint {
    val incoming: ReceiveChannel<Any?>
    val outgoing: SendChannel<Any?>
}

typealias DataSource = Endpoint

/**
 * Copies [from]'s incoming items to [to] until [from] is done; closes [to] afterwards unless the
 * link is [shared].
 */
class BatchLaunch(private val from: Endpoint, private val to: Endpoint, private val shared: Boolean, completion: Resumable?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startSuspend(continuation) {
        for (item in from.incoming) to.outgoing.send(item)
        if (!shared) to.outgoing.close()
        Unit
    }
}

/** The forward pair of case 27 ([kind] 4): waits until [source] has nothing more, then closes [endpoint]'s sending side. */
class LaunchPair(private val endpoint: Endpoint, private val source: DataSource, completion: Resumable?, private val kind: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startSuspend(continuation) {
        drain(source, SuccessHandler(endpoint, {}), FailureHandler(endpoint, {}))
    }
}

/** The completion handler of the backward batch ([kind] 2): stops [endpoint] receiving. */
class Callback(private val endpoint: Endpoint, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        endpoint.incoming.cancel(cause as? CancellationException)
    }
}

/** The source was drained: [endpoint] sends nothing more, and the clean-up runs. */
class SuccessHandler(private val endpoint: Endpoint, private val cleanup: () -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        endpoint.outgoing.close()
        cleanup()
    }
}

/** The source failed: [endpoint] is closed with the failure, and the clean-up runs. */
class FailureHandler(private val endpoint: Endpoint, private val cleanup: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        endpoint.outgoing.close(error)
        cleanup()
    }
}

/** Drains [source], then reports to [onSuccess] or, when it failed, to [onFailure]. */
suspend fun drain(source: Endpoint, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) {
    try {
        for (item in source.incoming) {
        }
    } catch (e: Throwable) {
        onFailure(e)
        return
    }
    onSuccess(Unit)
}

/** Global snapshot apply signal: set when a write is waiting to be applied. */
object SnapshotFlags {
    @JvmField val pending = AtomicBoolean(false)
}

/** The lock the global snapshot's changes are read under. */
val SnapshotRegistry.lock: Any
    get() = this

/** The states the global snapshot changed since the last apply; the stand-in's states write through, so none. */
val MutableStateSnapshot.changes: ChangedStates?
    get() = null

class ChangedStates(private val states: Set<Any?>) {
    fun hasChanges(): Boolean = states.isNotEmpty()
}

/** Snapshot.sendApplyNotifications: the stand-in has nothing pending to apply. */
fun SnapshotRegistry.advance() {
    SnapshotFlags.pending.set(false)
}

