package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The engine start's other job (SuspendActionRunner 13 launches it beside LaunchedBlock 0); kind 5,
 * the one callers build, keeps the stored flows' time alarms and the NFC reader in step with the
 * flows as they change (ActionHandler 4, `saveRules`).
 */
class EngineBlock(
    private val engine: FlowEngine,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (engine.repository as FlowRepository).observeFlows().collect(ActionHandler(engine, 4))
    }
}
