package unnamed

import android.content.Context
import android.content.Intent
import com.galsabex.ui.menu.MenuPickerActivity
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

// The actions of FlowEngine's set that no code describes beyond their construction in
// ProviderFactory case 16. They take the types no other action serves (SHOW_MENU, the
// accessibility gestures, SCREENSHOT). The gestures and the screenshot need the app's accessibility
// service (PermissionChecker asks for it for these three types); the app has none, so they report
// LogMessages' "needs_accessibility".

/** SCREENSHOT. */
class SimpleAction : DeviceAction {
    override val type: ActionType get() = ActionType.SCREENSHOT

    override suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult =
        ActionFailure(Messages.message("needs_accessibility", type))
}

/**
 * SHOW_MENU, built with the StateStore (case 16) or the ContextStore (case 32): opens
 * [MenuPickerActivity] with the step's "title" and "options" (a JSON string array, as the editor
 * and the importer write it) and waits for the choice, which goes into the run's
 * "__menu_choice__" for the matching MENU_CASE. Leaving the picker is "menu_cancelled"; no answer
 * within [TIMEOUT_MINUTES] is "menu_timed_out".
 */
class ServiceAction private constructor(val context: Context, val store: Any) : DeviceAction {
    constructor(context: Context, store: StateStore) : this(context, store as Any)
    constructor(context: Context, store: ContextStore) : this(context, store as Any)

    override val type: ActionType get() = ActionType.SHOW_MENU

    override suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult {
        val options = try {
            Json.parseToJsonElement(request.args["options"] ?: "[]").jsonArray.map { it.jsonPrimitive.content }
        } catch (e: IllegalArgumentException) {
            emptyList()
        }
        if (options.isEmpty()) {
            return ActionFailure(Messages.message("menu_no_options"))
        }
        val link = FlowLink(request.args["title"] ?: "", options)
        MainDispatcher.current.updateState(null, link)
        try {
            context.startActivity(
                Intent(context, MenuPickerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            val choice = withTimeoutOrNull(TIMEOUT_MINUTES * 60_000L) { link.await() }
            return when {
                !link.answered -> ActionSkipped("menu_timed_out")
                choice == null -> ActionSkipped("menu_cancelled")
                else -> {
                    state["__menu_choice__"] = choice
                    ActionSuccess
                }
            }
        } finally {
            // An open picker closes once its menu is answered or gone.
            link.answer(null)
            MainDispatcher.current.updateState(link, null)
        }
    }

    companion object {
        const val TIMEOUT_MINUTES = 5
    }
}

/** Kind 0 SIMULATE_TAP, kind 1 SIMULATE_SWIPE, through the shared ServiceController. */
class ControllerAction(val context: Context, val controller: ServiceController, val kind: Byte) : DeviceAction {
    override val type: ActionType get() = if (kind.toInt() == 0) ActionType.SIMULATE_TAP else ActionType.SIMULATE_SWIPE

    override suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult =
        ActionFailure(Messages.message("needs_accessibility", type))
}
