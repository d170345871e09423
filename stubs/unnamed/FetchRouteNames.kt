// Stands in for the R8-named client (r85) and request queue that FetchRouteCoroutine hands an address lookup to; what serves the queue appears nowhere, so process files the request and waits, as its Nothing says, until cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

class r85

class PendingRequest(val client: r85, val address: String, val listener: ActionSlot, val latitude: Double, val longitude: Double)

class RequestQueue {
    val pending = ArrayList<PendingRequest>()

    suspend fun process(request: PendingRequest): Nothing {
        pending.add(request)
        awaitCancellation()
    }
}

class RequestQueues(val queue: RequestQueue) {
    companion object {
        val main = RequestQueues(RequestQueue())
    }
}
