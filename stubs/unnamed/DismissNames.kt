// Stands in for a Material3 dismissible state (a swipe-to-dismiss/sheet state whose dismiss animates away); the state jumps to dismissed, since nothing renders.
package unnamed

import kotlin.coroutines.Continuation

class DismissibleState {
    @JvmField
    val dismissed = MutableValueState(false)

    /** dismiss: ends dismissed. */
    fun dismiss(continuation: Continuation<Any?>): Any? {
        dismissed.setValue(true)
        return Unit
    }
}
