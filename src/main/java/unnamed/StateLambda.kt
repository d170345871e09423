/*
 * Runs state-manager tasks for a view model, picked by kind. Kinds 0, 1, 2 and 4 call
 * setActive(true), reset, setPaused(false) and sync respectively. Kind 3 observes a flow built
 * from the owner and collects only its first transformed element. Every other kind hands a new
 * observer lambda to ScopeRunner.execute and always reports suspension. started is set before any
 * call, so a resume is told apart from a first run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.lowered.SuspendLambda

public class StateLambda(public val owner: StateViewModel, completion: Continuation<Unit>?, public val kind: Byte) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    public var started: Boolean = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as StateLambda).invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>?, p2: Any?): Continuation<Unit> {
        return StateLambda(owner, p1 as Continuation<Unit>?, kind)
    }

    override fun invokeSuspend(param0: Any?): Any? {
        val state: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.started) {
            if (!this.started) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(param0)
            // A resume of kind 5 that carries no failure still throws here, so this body never
            // returns Unit for that kind.
            if (this.kind.toInt() == 5) {
                // the observing call of kind 5 never completes normally
                CoroutineErrors.throwNothingValue()
                return null
            }
            return Unit
        }
        CoroutineUtils.throwOnFailure(param0)
        this.started = true
        when (this.kind.toInt()) {
            0 -> {
                // Kinds 0 and 1 return the suspension marker if the call suspends, and otherwise
                // finish at once with Unit.
                if (owner.stateManager.setActive(true, this) === state) {
                    return state
                }
            }

            1 -> {
                val aIStateManager: AIStateManager = owner.stateManager
                val continuation: Continuation<*>? = this
                if (aIStateManager.reset(continuation) === state) {
                    return state
                }
            }

            2 -> {
                if (owner.stateManager.setPaused(false, this) === state) {
                    return state
                }
            }

            3 -> {
                // take(…, 1) stops collection after one element, which lets the collect call
                // complete and the body finish.
                val source = FlowFactory.observe(StateAction(this.owner, 7))
                val collected = FlowOperators.take(FlowTransform(source, 1), 1).collect(BoundAction(this.owner, 10), this)
                if (collected === state) {
                    return state
                }
            }

            4 -> {
                if (owner.stateManager.sync(this) === state) {
                    return state
                }
            }

            else -> {
                // The runner's return value is ignored. The marker is returned unconditionally, so
                // this body completes only when its continuation is resumed.
                ScopeRunner.execute(owner, StateObserverLambda(owner, null, 8), this)
                return state
            }
        }
        return Unit
    }
}
