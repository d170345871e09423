// Stands in for kotlinx.coroutines.flow.StateFlowImpl, whose value write is updateState(null, value).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowSlot<T>(initial: T) {
    @JvmField
    val flow = MutableStateFlow(initial)

    /** With no expected value this sets the value; otherwise it sets it only over [expected]. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, value: T): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected as T, value)
    }
}
