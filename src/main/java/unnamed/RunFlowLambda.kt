package unnamed

import com.galsabex.service.FlowExecutionService

/**
 * Runs one named flow trigger. When finishedId is given, it is emitted on _runFinished after
 * success and after failure alike.
 */
public class RunFlowLambda(public val service: FlowExecutionService, public val flowName: String, public val params: Map<String, Any?>, public val runId: String, public val finishedId: String?, completion: Continuation<Unit>?) : SuspendLambda(1, completion), SuspendFunction1<Continuation<Unit>, Any?> {
    public var started: Boolean = false

    override fun invoke(p1: Continuation<Unit>): Any? {
        return (create(p1) as RunFlowLambda).invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>?): Continuation<Unit> {
        return RunFlowLambda(service, flowName, params, runId, finishedId, p1 as Continuation<Unit>?)
    }

    override fun invokeSuspend(param0: Any?): Any? {
        val finishedId: String? = this.finishedId
        try {
            if (this.started) {
                if (!this.started) {
                    CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(param0)
            }
            else {
                CoroutineUtils.throwOnFailure(param0)
                val flowExecutionEngine: FlowExecutionEngine? = this.service.getFlowEngine()
                this.started = true
                // 8 leaves the fourth argument at its default
                val outcome: Any? = FlowExecutionEngine.runTrigger(flowExecutionEngine, this.flowName, this.params, this.runId, null, this, 8)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
        } catch (e: Throwable) {
            // tryEmit does not suspend, so this notice cannot delay the rethrow. Its result is
            // ignored.
            if (finishedId != null) {
                FlowExecutionService._runFinished.tryEmit(finishedId)
            }
            throw e
        }
        // Only reached once runTrigger has completed, directly or through a resume. A suspension
        // returns earlier without emitting.
        if (finishedId != null) {
            FlowExecutionService._runFinished.tryEmit(finishedId)
        }
        return Unit
    }
}
