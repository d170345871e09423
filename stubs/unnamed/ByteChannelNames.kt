// Stand in for Ktor's ByteWriteChannel (ByteWriter), ByteChannel (ByteChannelHolder), flushIfNeeded (ChannelOps.d) and
// the writer builder's pieces (CoroutineContext2/Dispatchers2 its context, ProducerBody its body, FlowProducer its WriterJob).
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.close
import io.ktor.utils.io.flushIfNeeded
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface ByteWriter {
    suspend fun flushAndClose()
}

/** A Ktor byte channel: j() its write buffer, b(cause) closes it with a failure. */
@OptIn(InternalAPI::class)
class ByteChannelHolder : ByteWriter {
    @JvmField val channel = ByteChannel()

    fun j(): WriteBuffer = WriteBuffer(channel)

    fun b(cause: Throwable?) = channel.close(cause)

    override suspend fun flushAndClose() = channel.flushAndClose()
}

/** The channel's write buffer; t(length, array) appends the first length bytes. */
@OptIn(InternalAPI::class)
class WriteBuffer(private val channel: ByteChannel) {
    fun t(length: Int, array: ByteArray) = channel.writeBuffer.write(array, 0, length)
}

object ChannelOps {
    @OptIn(InternalAPI::class)
    @JvmStatic suspend fun d(channel: ByteChannelHolder) = channel.channel.flushIfNeeded()
}

class CoroutineContext2(@JvmField val context: CoroutineContext)

object Dispatchers2 {
    /** The writer's default context: nothing added to the scope's. */
    @JvmField val g = CoroutineContext2(EmptyCoroutineContext)
}

/** The writer's body: runs the producing block on the channel it writes to. */
@Suppress("UNCHECKED_CAST")
class ProducerBody(private val producing: Any?, private val channel: ByteChannelHolder, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (producing as suspend (Any?) -> Any?).invoke(channel)
    }
}

/** Ktor's WriterJob: the channel the writer fills and the job that fills it. */
class FlowProducer(@JvmField val channel: ByteChannelHolder, @JvmField val job: Job, kind: Byte)
