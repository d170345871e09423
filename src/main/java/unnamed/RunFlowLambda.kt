/*
 * Runs a named flow trigger through the service's flow engine. When the run ends, whether normally
 * or by throwing, it emits the finished id to the service's run-finished stream. The trigger
 * starts on this continuation without dispatch. If it suspends, the marker is returned, and the
 * resume enters the started branch, rethrows any failure and goes on to the emit. A null
 * finishedId skips the emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.galsabex.service.FlowExecutionService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class RunFlowLambda(public val service: FlowExecutionService, public val flowName: String, public val params: Map<String, String>, public val runId: String?, public val finishedId: String?, completion: Continuation<Unit>?) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {
    public var started: Boolean = false

    override fun invoke(p1: Continuation<Unit>): Any? {
        return (create(p1) as RunFlowLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(p1: Continuation<*>): Continuation<Unit> {
        return RunFlowLambda(service, flowName, params, runId, finishedId, p1 as Continuation<Unit>?)
    }

    override fun invokeSuspend(param0: Result<Any?>): Any? {
        // Read once here, so that the success path and the catch path emit the same id.
        val finishedId: String? = this.finishedId
        try {
            if (this.started) {
                if (!this.started) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                param0.throwOnFailure()
            }
            else {
                param0.throwOnFailure()
                // If no engine is returned, the exception thrown here is caught below, so the id
                // is still emitted.
                val flowExecutionEngine: FlowEngine = this.service.getFlowEngine()!!
                this.started = true
                // runId is the trigger key; the step callback stays at its default
                val run: suspend () -> StepStatus? = { flowExecutionEngine.runTrigger(this.flowName, this.params, this.runId) }
                @Suppress("UNCHECKED_CAST")
                val outcome: Any? = run.startCoroutineUninterceptedOrReturn(this as Continuation<StepStatus?>)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
        } catch (e: Throwable) {
            if (finishedId != null) {
                FlowExecutionService._runFinished.tryEmit(finishedId)
            }
            throw e
        }
        // Not reached on suspension. It runs only once the trigger has returned or resumed
        // successfully.
        if (finishedId != null) {
            FlowExecutionService._runFinished.tryEmit(finishedId)
        }
        return Unit
    }
}
