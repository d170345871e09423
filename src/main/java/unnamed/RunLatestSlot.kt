/*
 * Context element that keeps only the newest runLatest call waiting: each call parks its
 * continuation in the shared reference, cancels the one it displaced and passes block to the
 * ActionSlot.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.atomic.AtomicReference

class RunLatestSlot(
    val latestJob: AtomicReference<CancellableContinuation<*>?>,
    val action: ActionSlot,
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = LayoutKeys.runLatestSlot

    // Never resumes normally: a newer call cancels the previously waiting one.
    suspend fun runLatest(block: suspend CoroutineScope.() -> Unit): Nothing = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation(ActionSlotCallback(action, 2))
        // The atomic swap means each displaced continuation is cancelled by exactly one caller.
        val andSet = latestJob.getAndSet(cont)
        andSet?.cancel(null)
        action.set(block)
    }
}
