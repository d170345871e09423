package unnamed

/** The editor's flow transform of a changed trigger (a TIME one normalized): the trigger with its id is replaced, a new one added. */
class RuleUpdate(@JvmField val viewModel: FlowScreenViewModel, @JvmField val trigger: ImageRequest) : Function1<Any?, Any?> {
    override fun invoke(flow: Any?): Any? {
        flow as FlowEntry
        val trigger = FlowScreenViewModel.normalizeTimeTrigger(trigger)
        if (flow.triggers.none { it.id == trigger.id }) return flow.copy(triggers = flow.triggers + trigger)
        return flow.copy(triggers = flow.triggers.map { if (it.id == trigger.id) trigger else it })
    }
}

/** The editor's flow transform of a changed condition (kind 0): the condition with its name is replaced, a new one added. */
class RuleUpdateNegate(@JvmField val condition: WifiRule, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(flow: Any?): Any? {
        flow as FlowEntry
        if (flow.conditions.none { it.name == condition.name }) return flow.copy(conditions = flow.conditions + condition)
        return flow.copy(conditions = flow.conditions.map { if (it.name == condition.name) condition else it })
    }
}

/** The editor's flow transform of a changed action (kind 1): the action with its id is replaced, a new one added. */
class ActionUpdate(@JvmField val action: ActionRequest, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(flow: Any?): Any? {
        flow as FlowEntry
        if (flow.actions.none { it.id == action.id }) return flow.copy(actions = flow.actions + action)
        return flow.copy(actions = flow.actions.map { if (it.id == action.id) action else it })
    }
}

/**
 * The editor's flow transform of an edited variable (kind 27): the variable named [oldName] is
 * replaced; without an old name (a new variable) it is added.
 */
class NamedValueUpdate(@JvmField val value: NamedValue, @JvmField val oldName: String?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(flow: Any?): Any? {
        flow as FlowEntry
        val variables = if (oldName == null) flow.variables + value else flow.variables.map { if (it.name == oldName) value else it }
        return flow.copy(variables = variables)
    }
}

/** The actions' run order (kind 17): by position. */
class ComparatorLambda(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as ActionRequest).position.compareTo((b as ActionRequest).position)
}
