// Stands in for Compose UI's lifecycle-aware window recomposer parts (the Recomposer it runs, the lifecycle owner and observer, the holder of its frame clock's job).
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

typealias LifecycleHolder = LifecycleOwner
typealias LifecycleWatcher = androidx.lifecycle.LifecycleObserver

/** LifecycleOwner.getLifecycle as the lowered code calls it. */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

/** Recomposer: runRecomposeAndApplyChanges (here awaitCompletion) runs until the recomposer is closed; the stand-in composer does the recomposing. */
class Recomposition(@JvmField val effectContext: CoroutineContext) {
    private val running = Job(effectContext[Job])

    fun close() {
        running.complete()
    }

    fun awaitCompletion(continuation: Continuation<Any?>): Any? {
        val await: suspend () -> Any? = { running.join() }
        return await.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Holds the job a pausable frame clock is tied to. */
class ContextHolder {
    @JvmField
    var context: Job? = null
}

/** Lifecycle.removeObserver for an observer the lowered code holds as nullable. */
fun Lifecycle.removeObserver(observer: LifecycleWatcher?) = removeObserver(observer!!)
