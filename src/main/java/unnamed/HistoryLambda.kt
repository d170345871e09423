/*
 * Runs a history task for the chat view model, chosen by kind. Kind 0 saves an empty string
 * through the repository's storage. Any other kind runs the owner's refreshHistory on this
 * continuation. In both cases started is set before the call, so a resume after suspension only
 * rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.lowered.SuspendLambda

public class HistoryLambda(public val owner: AiChatViewModel, completion: Continuation<Unit>?, public val kind: Byte) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    public var started: Boolean = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as HistoryLambda).invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>?, p2: Any?): Continuation<Unit> {
        return HistoryLambda(owner, p1 as Continuation<Unit>?, kind)
    }

    override fun invokeSuspend(param0: Any?): Any? {
        val state: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(param0)
            return Unit
        }
        else {
            CoroutineUtils.throwOnFailure(param0)
            if (kind.toInt() == 0) {
                val repository = owner.repository
                started = true
                // The value returned by save is discarded. Only the suspension marker is passed
                // up.
                if (repository.storage.save("", this) === state) {
                    return state
                }
            }
            else {
                started = true
                val continuation: Continuation<Unit>? = this
                // refreshHistory starts on the current thread without dispatch and returns either
                // its result or the suspension marker. Its result is dropped.
                if (owner::refreshHistory.startCoroutineUninterceptedOrReturn(continuation!!) === state) {
                    return state
                }
            }
            return Unit
        }
    }
}
