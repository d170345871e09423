// Stands in for the Compose state, animation and scroll internals TriggerCoroutine's library cases use (MutableState, Animatable, packed Offset/Size, snapshotFlow, the seekable transition's mutex and state, the scroll dispatch of a decay animation).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

typealias StateCell = BooleanState

/** Starts [body] under [continuation], as the lowered code calls a suspend function. */
@Suppress("UNCHECKED_CAST")
internal fun startSuspend(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Flow.collect as the lowered code calls it (continuation last). */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Any?): Any? = startSuspend(continuation) { collect(collector) }

/** Deferred.await as the lowered code calls it (continuation last). */
fun kotlinx.coroutines.Deferred<Any?>.await(continuation: Any?): Any? = startSuspend(continuation) { await() }

/** Compose's default spacing (Dp), read for its class initialisation only. */
object Dimens {
    @JvmField val spacing = 8.0f
}

/** An InteractionSource: the interactions flow whose state a collector follows. */
class InteractionHolder(@JvmField val state: InteractionStream)

class InteractionStream(@JvmField val flow: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 16))

/**
 * The collectors of cases 4 and 24: [kind] 6 hands each value with [second] (a state cell) to
 * [first] (a two-argument action) and keeps it in the cell; 11 animates [first] (a FloatAnimator)
 * to each value in [second] (a CoroutineScope).
 */
class AnimationHost(private val first: Any?, private val second: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 11) {
            val animator = first as FloatAnimator
            (second as CoroutineScope).launch { animator.snapTo(value as Float) }
        } else {
            (second as StateCell).value = value
            @Suppress("UNCHECKED_CAST")
            (first as (Any?, Any?) -> Any?).invoke(value, second)
        }
    }
}

/** Animatable<Float>: the stand-in's animations jump to their target and report the end value. */
class FloatAnimator(initial: Float) {
    @JvmField var value: Float = initial
    @JvmField var targetValue: Float = initial

    fun snapTo(target: Float) {
        value = target
        targetValue = target
    }

    companion object {
        /** animateTo$default: to [target] with [spec], calling [block] on the animator after the step. */
        @JvmStatic
        fun animate(animator: FloatAnimator, target: Float?, spec: AnimationParams?, velocity: Float?, block: ((FloatAnimator) -> Unit)?, continuation: Any?, mask: Int): Any? {
            animator.snapTo(target ?: animator.targetValue)
            block?.invoke(animator)
            return Unit
        }
    }
}

/** Case 11's holder: the animation, whether it runs and whether it has finished. */
class ActionHolder(@JvmField val animator: FloatAnimator, @JvmField val running: StateCell, @JvmField val finished: StateCell)

/** Where case 11's animation reports each value. */
class AnimationTarget(@JvmField val state: StateCell)

/** Case 11's per-frame block ([kind] 1): the animation's value goes to the target. */
class AnimationCallback(private val target: AnimationTarget, private val holder: ActionHolder, private val kind: Byte) : (FloatAnimator) -> Unit {
    override fun invoke(animator: FloatAnimator) {
        target.state.value = animator.value
    }
}

/** A back-stack entry a seekable transition animates to. */
class HistoryEntry(@JvmField val key: Any?)

/** A Color read as its float value (the animation fraction). */
class ColorHolder(private val value: Float) {
    fun floatValue(): Float = value
}

/** The release tracker a seekable transition reports to. */
fun interface ReleaseTracker {
    fun onEvent(holder: ViewModelHolder, event: Any?, owner: Any?)
}


/** Mutex.lock/unlock as the lowered code calls them. */
interface SuspendLock {
    fun lock(continuation: Any?): Any?

    fun unlock(owner: Any?)
}

class SuspendLockImpl : SuspendLock {
    private val mutex = Mutex()

    override fun lock(continuation: Any?): Any? = startSuspend(continuation) { mutex.lock() }

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** Offset packed in a Long (x in the high 32 bits, y in the low, as float bits). */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())

        @JvmStatic
        fun minus(first: Long, second: Long): Long = OffsetPacking.pack(x(first) - x(second), y(first) - y(second))
    }
}

/** IntSize packed in a Long (width high, height low). */
object OffsetPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

/** The drag's current offset. */
class DragPosition(@JvmField var offset: PackedOffset) {
    fun current(): PackedOffset = offset
}

/** Animatable<Offset> keyed by the dragged item; the stand-in moves at once. */
class OffsetAnimator {
    @JvmField val positions = HashMap<Any?, Long>()

    fun moveTo(key: Any?, position: Long, continuation: Any?): Any? {
        positions[key] = position
        return Unit
    }
}

/** Case 18's clock: the drag, the offset animation and the dragged key. */
class ClockHolder(@JvmField val drag: DragPosition, @JvmField val animator: OffsetAnimator, @JvmField val key: Any?)

/**
 * A scroll a decay animation drives; [consumed] is how far it has scrolled. Its [resumer] is the
 * scrolling logic that dispatches the deltas, where a scroll is dispatched through one.
 */
class ScrollAnimation @JvmOverloads constructor(@JvmField val resumer: Resumer? = null) : FloatDecayAnimation {
    @JvmField var consumed = 0f

    override fun decay(delta: Float): Float {
        consumed += delta
        return delta
    }
}

/** Where the running decay animation and its scroll scope are kept (cases 22 and 23). */
class ResumerHolder(@JvmField val scroll: ScrollAnimation) {
    @JvmField var current: FloatDecayAnimation? = null
}

/** Case 22's block ([kind] 2): makes [scroll] the holder's running animation. */
class ScrollHolder(private val scroll: ScrollAnimation, private val resumer: ResumerHolder, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        resumer.current = scroll
    }
}

/** The scrollable's dispatcher: runs a scroll block. */
class DispatchHolder {
    fun dispatch(block: () -> Unit, continuation: Any?): Any? {
        block()
        return Unit
    }
}

/** snapshotFlow: emits the selector's value, then each change of it, checked once a frame. */
object SnapshotFlows {
    @JvmStatic
    fun snapshotFlow(selector: () -> Any?): Flow<Any?> = flow {
        var last: Any? = NoValue.INSTANCE
        while (true) {
            val value = selector()
            if (value != last) {
                emit(value)
                last = value
            }
            delay(16)
        }
    }
}

/** The snapshotFlow block of case 24 ([kind] 11): reads the state. */
class StateSelector(private val reader: StateReader, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = reader.value
}

/** Case 5: a runner of commands and what is disposed once a command ran. */
class Command(@JvmField val block: suspend () -> Any?)

class Runner {
    fun run(command: Command, continuation: Any?): Any? = startSuspend(continuation) { command.block() }
}

fun interface Disposer {
    fun dispose()
}

/** Case 15: a fetch whose value lands on the holder. */
class SensorHolder {
    @JvmField var result: Any? = null
}

class SuspendFetcher(private val body: suspend () -> Any?) {
    fun fetch(continuation: Any?): Any? = startSuspend(continuation, body)
}
