package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** MANUAL triggers fire from the run button (FlowEngine.runTrigger without a trigger), never on their own. */
class ManualTrigger : TriggerSource {
    override val type: TriggerType get() = TriggerType.MANUAL

    override fun events(trigger: ImageRequest): Flow<TriggerEvent> = emptyFlow()
}
