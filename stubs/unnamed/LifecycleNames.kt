// Stands in for androidx.lifecycle's Lifecycle.State, LifecycleRegistry and LifecycleCoroutineScopeImpl as SuspendActionRunner 19 (the scope's register) reads them.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A lifecycle's current state and the scopes observing it. */
class LifecycleRegistry(@JvmField var state: LifecycleState) {
    private val observers = ArrayList<LifecycleTarget>()

    fun addObserver(observer: LifecycleTarget) {
        observers += observer
    }

    fun removeObserver(observer: LifecycleTarget) {
        observers -= observer
    }

    /** Moves to [next] and tells each observer. */
    fun moveTo(next: LifecycleState) {
        state = next
        observers.toList().forEach { it.onStateChanged(next) }
    }
}

/** A coroutine scope tied to a lifecycle: it is cancelled when the lifecycle is destroyed. */
class LifecycleTarget(@JvmField val lifecycle: LifecycleRegistry, override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun onStateChanged(state: LifecycleState) {
        if (state <= LifecycleState.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
