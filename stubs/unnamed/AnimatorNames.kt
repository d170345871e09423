// Stands in for Compose's Animatable (animateTo$default, snapTo with the continuation first, its target state, its value), Dp with its equality and the size-animation step, under the names the lowered animate lambdas use: values jump to their targets.
package unnamed

import kotlin.coroutines.Continuation

class Animator(initialValue: Any?) {
    private val current = MutableValueState(initialValue)
    val targetState = MutableValueState(initialValue)

    fun currentValue(): Any? = current.value

    fun snapTo(continuation: Continuation<*>, value: Any?): Any? {
        current.value = value
        targetState.value = value
        return Unit
    }

    companion object {
        /** Animatable.animateTo with its defaults: the value jumps to target. */
        @JvmStatic
        fun animateTo(animator: Animator, target: Any?, spec: AnimationParams?, initialVelocity: Any?, block: Any?, continuation: Continuation<*>, mask: Int): Any? =
            animator.snapTo(continuation, target)
    }
}

/** Dp. */
class Dimension(val value: Float) {
    companion object {
        @JvmStatic
        fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    }
}

/** The size box an animated size moves between (no member is read). */
class DataBox

object AnimationHelpers {
    /** Animates the size from box current toward box target: it jumps to value. */
    @JvmStatic
    fun animate(animator: Animator, value: Float, current: DataBox, target: DataBox, continuation: Continuation<*>): Any? =
        animator.snapTo(continuation, Dimension(value))
}

/** MutableState.setValue on a state held as State. */
fun ValueState.setValue(value: Any?) = (this as MutableValue).setValue(value)
