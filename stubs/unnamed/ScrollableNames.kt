// Stands in for Compose foundation's scrollable node as DeviceStateContinuation drives it: its ScrollingLogic (a scroll under a MutatePriority, a drag's release with its velocity), Offset/Velocity packed in a Long, and the scroll block of one delta.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** MutatePriority. */
enum class ScrollPriority { Default, UserInput, PreventUserInput }

/** An Offset or a Velocity as Compose packs it: x's float bits high, y's low. */
class PackedValue(@JvmField val raw: Long) {
    val x: Float get() = Float.fromBits((raw ushr 32).toInt())
    val y: Float get() = Float.fromBits(raw.toInt())
}

/** The scrollable node: the scrolling logic its drag and wheel lambdas call. */
class ScrollOwner(@JvmField val controller: ScrollController)

/**
 * ScrollingLogic over a scrollable state: [consume] scrolls it by a delta in pixels and gives back
 * what it used; [vertical] picks the axis of a packed offset or velocity. Scrolls take turns; flings
 * jump to their end (as the stand-in's animations do), so a release only records its velocity.
 */
class ScrollController(private val vertical: Boolean, private val consume: (Float) -> Float) {
    private val mutex = Mutex()

    /** ScrollScope: scrolls by a packed offset along the axis. */
    inner class ScrollScope {
        fun scrollBy(offset: PackedValue): Float = consume(if (vertical) offset.y else offset.x)
    }

    /** The velocity along the axis of the last release, and its flag. */
    var releasedVelocity = 0f
        private set
    var releasedFlag = false
        private set

    /** scroll(priority) { block }: one scroll at a time. */
    fun runWithAction(priority: ScrollPriority, block: PayloadLambda, completion: Continuation<Any?>): Any? =
        suspend { mutex.withLock { block.invoke(ScrollScope()) } }.startCoroutineUninterceptedOrReturn(completion)

    fun release(velocity: Long, flag: Boolean, completion: Continuation<Any?>): Any? {
        releasedVelocity = PackedValue(velocity).let { if (vertical) it.y else it.x }
        releasedFlag = flag
        return UnitValue.INSTANCE
    }
}

/** onDragStopped(velocity) as the drag node dispatches it: a release without the flag. */
object ValueOf {
    @JvmStatic fun dispatch(controller: ScrollController, velocity: Long, completion: Continuation<Any?>): Any? =
        controller.release(velocity, false, completion)
}

/** The scroll block of one delta ([offset], packed). */
class PayloadLambda(private val offset: Long, completion: Continuation<*>?) {
    fun invoke(scope: ScrollController.ScrollScope) {
        scope.scrollBy(PackedValue(offset))
    }
}
