package unnamed

/** One kind of step the engine hands to an action; [ActionExecutor] picks it by [type]. */
interface DeviceAction {
    val type: ActionType

    /**
     * [request] carries the step's parameters with its templates already filled in. [state] is
     * the run's variable map; an action may write to it (the menu choice, an HTTP response).
     */
    suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult
}
