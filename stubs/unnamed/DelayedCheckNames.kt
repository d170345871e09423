// Stands in for the pieces DelayedCheckContinuation waits on and reads (the awaited event, the status holder and its matched state, the no-argument callback, the waiting block), under its names.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

typealias Action0 = () -> Any?

/** What the wait is for: it ends when the event comes. */
class TimeoutChecker {
    private val event = CompletableDeferred<Any?>()

    fun complete(value: Any?) = event.complete(value)

    suspend fun await(): Any? = event.await()
}

/** The block withTimeoutOrNull runs: it waits for the checker's event. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CheckerLambda(checker: TimeoutChecker, value: Any?, kind: Int): suspend (CoroutineScope) -> Any? = { checker.await() }

/** The status a timed-out wait checks; its callback runs only while the status is matched. */
class StatusSource(var status: Any? = null) {
    fun currentStatus(): Any? = status
}

class MatchedStatus
