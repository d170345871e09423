// Stands in for Ktor's writer completion handler (job.invokeOnCompletion { channel.close(cause) }) as AppUtils.produceFlow registers it.
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close

/** Closes the writer's channel when its job ends, with the job's failure if it failed. */
class ProducerCallback(private val channel: Any?, kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (channel as? ByteWriteChannel)?.close(cause)
    }
}
