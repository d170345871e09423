// Stands in for the pieces ThrottledRefreshJob reads (Compose state holder, coroutine scope and its cancel, the billing subscription source, its in-use check, counters and clock); the billing source answers unpaid.
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** CoroutineScope under the obfuscated name; an interface (not a typealias) so Java can name it. */
interface zo0 : CoroutineScope

/** The lifecycle event the job is called with; only its ordinal is read. */
typealias ky3 = Enum<*>

/** A MutableState whose k sets the value. */
class bp4(initial: Any?) : MutableValueState(initial) {
    fun k(value: Any?) {
        setValue(value)
    }
}

/** A billing subscription; paid only when the store says so. */
class Subscription(val paid: Boolean)

/** The billing source: a stand-in that never reaches a store, so it answers unpaid. */
class uz3 {
    fun a(): Any = Subscription(paid = false)
}

class UsageChecker {
    /** Whether the subscription is in use: only a paid one is. */
    fun isInUse(context: Context, subscription: Subscription): Any = subscription.paid
}

class RefreshCounter(var count: Int = 0)

class RefreshState(var lastCount: Int = 0)

class RefreshTimer {
    val timestamp: Long
        get() = System.currentTimeMillis()
}

/** Records the moment the in-use flag turned on, as a reported event. */
fun EventSink.record(timestamp: Long) = report(timestamp.toString())
