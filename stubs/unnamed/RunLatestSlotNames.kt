// Stands in for the slot that RunLatestSlot (a text-input-session-like "latest call wins" element) hands its block to, and the cancellation handler that empties it; what runs the stored block appears nowhere.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Holds the latest block handed to it (FetchRouteCoroutine passes one on as its listener). */
class ActionSlot {
    var block: (suspend CoroutineScope.() -> Unit)? = null
        private set

    fun set(block: (suspend CoroutineScope.() -> Unit)?) {
        this.block = block
    }
}

/** Kind 2: a cancelled waiter's block leaves the slot. */
class ActionSlotCallback(private val slot: ActionSlot, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        slot.set(null)
    }
}
