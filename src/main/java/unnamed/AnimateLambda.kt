/*
 * Moves an animator toward a float target inside a coroutine and, once that finishes, writes a
 * target box into a shared value store. If the animator's current target dimension already equals
 * the value, it returns at once and the store is left untouched. Otherwise it either snaps
 * straight to the value or animates from the store's current value. The label records which branch
 * suspended, so a resume skips straight to the final store write.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.lowered.CoroutineSingletons
import unnamed.lowered.SuspendLambda

public class AnimateLambda(public val animator: Animator, public val value: Float, public val animated: Boolean, public val target: DataBox, public val store: ValueState, completion: Continuation<Unit>?, public val kind: Byte) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not yet started, 1 means suspended in snapTo and 2 means suspended in animate. Both
     * resume states share the same final store write.
     */
    public var label: Byte = 0

    override fun invokeSuspend(param0: Any?): Any? {
        val state: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.label.toInt() == 0) {
            CoroutineUtils.throwOnFailure(param0)
            // An equal target means there is nothing to do. The body returns Unit without writing
            // the store, so it keeps its previous value.
            if (!Dimension.areEqual((this.animator.targetState.getValue() as Dimension).value, this.value)) {
                if (!this.animated) {
                    this.label = 1
                    val size: Dimension = Dimension(this.value)
                    if (animator.snapTo(this, size) === state) {
                        return state
                    }
                }
                else {
                    // The store is read before anything changes and passed to animate as the
                    // current value. The label is set before the call so that a resume after
                    // suspension is taken as state 2.
                    val current: DataBox = store.getValue() as DataBox
                    this.label = 2
                    if (AnimationHelpers.animate(this.animator, this.value, current, this.target, this) === state) {
                        return state
                    }
                }
            }
            else {
                return Unit
            }
        }
        else {
            // Any label other than 1 or 2 at this point means the body was resumed without ever
            // having been started.
            if (!(this.label.toInt() == 1) && !(this.label.toInt() == 2)) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(param0)
        }
        // Reached both when snapTo or animate finished without suspending and after a resume. The
        // target is therefore stored only once the animation has ended.
        this.store.setValue(this.target)
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as AnimateLambda).invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>?, p2: Any?): Continuation<Unit> {
        return AnimateLambda(animator, value, animated, target, store, p1 as Continuation<Unit>?, kind)
    }
}
