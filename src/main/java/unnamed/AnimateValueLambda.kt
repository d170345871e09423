/*
 * Animates an animator to a fixed float using the given animation parameters, with no result
 * beyond completion. The animateTo call is made once. If it suspends, the marker is passed up, and
 * the later resume only rethrows any failure before returning Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.lowered.CoroutineSingletons
import unnamed.lowered.SuspendLambda

public class AnimateValueLambda(public val animator: Animator, public val value: Float, public val params: AnimationParams, completion: Continuation<Unit>?, public val kind: Byte) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set before animateTo is called, so that a resume after suspension takes the completion
     * branch instead of starting the animation again.
     */
    public var started: Boolean = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as AnimateValueLambda).invokeSuspend(Unit)
    }

    /**
     * Copies the constructor values into a fresh instance, so each invoke runs with its own
     * started flag.
     */
    override fun create(p1: Continuation<*>?, p2: Any?): Continuation<Unit> {
        return AnimateValueLambda(animator, value, params, p1 as Continuation<Unit>?, kind)
    }

    override fun invokeSuspend(param0: Any?): Any? {
        if (this.started) {
            if (!this.started) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(param0)
            return Unit
        }
        CoroutineUtils.throwOnFailure(param0)
        val value: Float = this.value
        val obj: Float = value
        this.started = true
        // 12 marks the two omitted trailing arguments as defaults
        if (Animator.animateTo(this.animator, obj, this.params, null, null, this, 12) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
