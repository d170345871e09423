package unnamed

/** Where the flow editor opens: a new trigger, condition or action by type, or an existing one by id. */
sealed class StateValue

data class NewTriggerState(@JvmField val type: TriggerType) : StateValue()

data class EditTriggerState(@JvmField val id: String) : StateValue()

data class NewConditionState(@JvmField val type: WifiState) : StateValue()

data class EditConditionState(@JvmField val id: String) : StateValue()

/** preset: the parameters a new action starts with, or null. */
data class NewActionState(@JvmField val type: ActionType, @JvmField val preset: String?) : StateValue()

data class EditActionState(@JvmField val id: String) : StateValue()
