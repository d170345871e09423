package unnamed

/** The editor's pending focus: the id of the trigger, condition or action to select once the flow is loaded (route flows/{flowId}?focus={focus}). */
class SelectionState(@JvmField var pendingId: String? = null)

/** A trigger of the flow selected in the editor, by its id. */
data class StepSelection(@JvmField val id: String)

/** A condition of the flow selected in the editor, by its name. */
data class ConditionSelection(@JvmField val id: String)

/** An action of the flow selected in the editor, by its id. */
data class ActionSelection(@JvmField val id: String)
