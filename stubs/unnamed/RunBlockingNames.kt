// Stands in for kotlinx.coroutines' runBlocking and runInterruptible internals as SuspendActionRunner 17 and 22 call them (Job.Key, CompletableDeferred, GlobalScope, launch, the interrupting completion handler).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** CompletableDeferred() as the lowered code calls it. */
object IconSet {
    @JvmStatic fun newResult(): ResultHolder = ResultHolder(CompletableDeferred())
}

/** The state of a result that is not complete yet (JobSupport's Incomplete). */
object ParkingTask

/** A CompletableDeferred read as JobSupport: its state, and its value once complete. */
@OptIn(ExperimentalCoroutinesApi::class)
class ResultHolder(private val deferred: CompletableDeferred<Any?>) : CompletableDeferred<Any?> by deferred {
    fun getState(): Any? = if (deferred.isCompleted) deferred.getCompletionExceptionOrNull() ?: deferred.getCompleted() else ParkingTask

    /** The value, or the failure rethrown. */
    fun getCompletedValue(): Any? = deferred.getCompleted()
}

/** GlobalScope. */
object GlobalLaunchScope : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = EmptyCoroutineContext
}

/** kotlinx's launch. */
object LaunchHelper {
    /** launch$default as the writer builder calls it (M): the context is a [CoroutineContext2]; mask bit 1 leaves start out. */
    @JvmStatic fun M(scope: CoroutineScope, context: CoroutineContext2, start: CoroutineStart?, block: Any?, mask: Int): Job =
        CoroutineBuilders.launch(scope, context.context, start, block, mask and 2)

    /** Modifier.draggable's setup ahead of the drag element (AppUtils' k): nothing to add here. */
    @JvmStatic fun k(modifier: Modifier): Modifier = modifier

    /** launch(context, start, block); a null context adds nothing (a missing parent job). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launchWith(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart, block: Any?): Job =
        scope.launch(context ?: EmptyCoroutineContext, start, block as suspend CoroutineScope.() -> Unit)
}

/** runBlocking(context, block): blocks this thread until the block ends. */
object AwaitHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun awaitBlocking(context: CoroutineContext?, block: Any?): Any? =
        runBlocking(context ?: EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)
}

/** A suspend block over a [ResultHolder]; kind 1 (the one callers build) awaits its value. */
class SuspendWrapper(private val result: ResultHolder, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = result.await()
}

/** The blocking body runInterruptible runs. */
fun interface BlockingAction {
    fun run(): Any?
}

/** The job calls runInterruptible reaches. */
object BlockingHelper {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: BlockingState): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true) { handler.invoke(it) }

    @JvmStatic fun getJob(context: CoroutineContext): Job = context.job

    @JvmStatic fun cancel(context: CoroutineContext, cause: kotlinx.coroutines.CancellationException?) = context.cancel(cause)
}
