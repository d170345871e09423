package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * TIME triggers. AlarmPermissionChecker sets their alarms; TimeTriggerReceiver reports each alarm
 * on TimeEvents, and this trigger hands it to its flow.
 */
class ScheduleTrigger : TriggerSource {
    override val type: TriggerType get() = TriggerType.TIME

    override fun events(trigger: ImageRequest): Flow<TriggerEvent> =
        TimeEvents.events.stream
            .filter { it == trigger.id }
            .map { TriggerEvent(trigger.id, trigger.args.filterKeys { k -> k == "time" || k == "days" }, 0) }
}
