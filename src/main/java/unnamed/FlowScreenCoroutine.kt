package unnamed

import kotlinx.coroutines.CoroutineScope

/** The editor's "run now" (TaskDispatcher 11): runs the flow [flowId] through the engine. */
class FlowScreenCoroutine(
    private val viewModel: FlowScreenViewModel,
    private val flowId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flowEngine.runTrigger(flowId)
    }
}
