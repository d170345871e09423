package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector that handles each emitted value according to [kind]. Kind 5 is TriggerCoroutine
 * case 0's consumer of FlowRepository.observeFlows(): it arms the triggers of enabled flows and
 * disarms those of flows that were disabled, deleted or changed. [seen] holds one arming job per
 * TriggerKey across emissions; armed triggers run in [scope], their flows in [outerScope].
 */
class ScrollConsumer(
    private val seen: HashMap<Any?, Any?>,
    private val scope: CoroutineScope,
    private val engine: FlowEngine,
    private val outerScope: CoroutineScope,
    private val kind: Byte,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val flows = value as List<FlowEntry>
        val wanted = LinkedHashSet<TriggerKey>()
        for (flow in flows) {
            if (flow.enabled) flow.triggers.forEach { wanted += TriggerKey(flow.id, it) }
        }
        // A changed trigger is a new key, so its old arming goes with the disabled and deleted ones.
        for (key in seen.keys.filter { it !in wanted }) {
            (seen.remove(key) as Job).cancel()
        }
        for (key in wanted) {
            if (key in seen) continue
            val source = engine.triggers.firstOrNull { (it as TriggerSource).type == key.trigger.type } as TriggerSource?
            if (source == null) {
                Log.w("TriggerArming", "No trigger serves ${key.trigger.type}; flow ${key.flowId} not armed for it")
                continue
            }
            // Started undispatched so the trigger listens before the next emission is handled.
            seen[key] = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // TriggerCoroutine case 1 runs the flow with the event's values plus its type and time.
                source.events(key.trigger).collect { event -> CoroutineBuilders.launch(outerScope, null, null, TriggerCoroutine(engine, key, event, null), 3) }
            }
        }
    }
}
