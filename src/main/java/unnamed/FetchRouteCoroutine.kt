/*
 * Wraps the client, address, listener and coordinates in a PendingRequest for the main request
 * queue; run never returns normally.
 */
package unnamed

class FetchRouteCoroutine(
    val client: r85,
    val address: String,
    val listener: ActionSlot,
    val latitude: Double,
    val longitude: Double,
) {
    suspend fun run(): Nothing {
        val b = RequestQueues.main
        val zu = PendingRequest(client, address, listener, latitude, longitude)
        b.queue.process(zu)
    }
}
