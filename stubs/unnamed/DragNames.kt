// Stands in for Compose foundation's draggable internals (DragEvent, DraggableNode, DragGestureNode's event channel, Orientation, Velocity math); plain state holders, since nothing renders.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** DragEvent: what the drag gesture sends to the node. Offsets and velocities are packed (x high, y low float bits). */
sealed class DragEvent

class DragDelta(@JvmField val delta: Long) : DragEvent()

class DragStopped(@JvmField val velocity: Long) : DragEvent()

class DragCancelled : DragEvent()

/** Orientation of a draggable. */
enum class DragAxis { Vertical, Horizontal }

/** The draggable defaults object the lowered code touches before reading the orientation. */
class DragDefaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DragDefaults()
    }
}

/** DragScope: what a drag applies its deltas to. */
fun interface DragReceiver {
    fun dragBy(pixels: Float)
}

/** The channel of DragGestureNode, received from with an explicit continuation. */
class DragEventChannel {
    @JvmField
    val channel = Channel<DragEvent>(Channel.UNLIMITED)

    fun send(event: DragEvent) {
        channel.trySend(event)
    }

    fun receive(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { channel.receive() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** DragGestureNode: holds the event channel while a drag runs (null otherwise). */
open class DragGestureNode {
    @JvmField
    var eventChannel: DragEventChannel? = null
}

/** DraggableNode: whether deltas are reversed and what runs when a drag stops (receiver scope, velocity, continuation). */
open class DraggableNode(
    @JvmField var reverseDirection: Boolean,
    @JvmField var onDragStopped: Function3<Any?, Any?, Any?, Any?>,
) : DragGestureNode()

/** The lambda of DraggableNode.drag: each delta, reversed when the node is and taken along the axis, goes to dragBy. */
class DragLambda(
    @JvmField val receiver: DragReceiver?,
    @JvmField val node: DraggableNode?,
    @JvmField val axis: DragAxis?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(delta: Any?): Any? {
        val adjusted = VelocityMath.times(if (node!!.reverseDirection) -1.0f else 1.0f, (delta as DragDelta).delta)
        receiver!!.dragBy(if (axis == DragAxis.Vertical) VelocityMath.y(adjusted) else VelocityMath.x(adjusted))
        return Unit
    }
}

/** Velocity/Offset arithmetic on packed values (x in the high, y in the low 32 bits, as float bits). */
object VelocityMath {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun times(factor: Float, packed: Long): Long = pack(x(packed) * factor, y(packed) * factor)
}
