// Stands in for a Compose transition state the lowered code animates to a target (current value, animateTo, snapshot of its values); values jump to their targets, since nothing renders.
package unnamed

import kotlin.coroutines.Continuation

/** AnimationSpec: how a transition would animate (the stand-in does not animate). */
interface AnimSpec

/** The animation defaults object the lowered code touches before reading a spec. */
class AnimDefaults private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AnimDefaults()
    }
}

/** A transition state: the value it is at, moved to a target by animateTo. */
class TransitionController(initial: Any?) {
    @JvmField
    val current = MutableValueState(initial)

    /** What a finished animation reports: the value reached. */
    fun snapshot(): Any? = current.getValue()

    companion object {
        /** animateTo$default (target value and spec; the rest default): the value jumps to the target. */
        @JvmStatic
        fun animateTo(
            controller: TransitionController,
            target: Any?,
            spec: AnimSpec?,
            initialVelocity: Any?,
            block: Any?,
            continuation: Continuation<Any?>,
            mask: Int,
        ): Any? {
            controller.current.setValue(target)
            return Unit
        }
    }
}
