package unnamed

import android.content.Context

// The four actions of FlowEngine's set that no code describes beyond their construction in
// ProviderFactory case 16. They take the types no other action serves (SHOW_MENU, the
// accessibility gestures, SCREENSHOT); with no service behind them in the code, each reports the
// same failure the executor gives for a type no action serves.

/** SCREENSHOT. */
class SimpleAction : DeviceAction {
    override val type: ActionType get() = ActionType.SCREENSHOT

    override suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult =
        ActionFailure(Messages.message("no_executor", type))
}

/** SHOW_MENU, built with the StateStore (case 16) or the ContextStore (case 32). */
class ServiceAction private constructor(val context: Context, val store: Any) : DeviceAction {
    constructor(context: Context, store: StateStore) : this(context, store as Any)
    constructor(context: Context, store: ContextStore) : this(context, store as Any)

    override val type: ActionType get() = ActionType.SHOW_MENU

    override suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult =
        ActionFailure(Messages.message("no_executor", type))
}

/** Kind 0 SIMULATE_TAP, kind 1 SIMULATE_SWIPE, through the shared ServiceController. */
class ControllerAction(val context: Context, val controller: ServiceController, val kind: Byte) : DeviceAction {
    override val type: ActionType get() = if (kind.toInt() == 0) ActionType.SIMULATE_TAP else ActionType.SIMULATE_SWIPE

    override suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult =
        ActionFailure(Messages.message("no_executor", type))
}
