// Stands in for androidx.lifecycle's LifecycleCoroutineScopeImpl as SuspendActionRunner 19 (the scope's register) reads it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A coroutine scope tied to a lifecycle: it is cancelled when the lifecycle is destroyed. */
class LifecycleTarget(@JvmField val lifecycle: LifecycleRegistry, override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun onStateChanged(state: LifecycleState) {
        if (state <= LifecycleState.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
