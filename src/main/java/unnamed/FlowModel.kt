package unnamed

import kotlinx.serialization.Serializable

/** A stored flow: its triggers, conditions, actions and variables. */
data class FlowEntry(
    @JvmField val id: String,
    @JvmField val schemaVersion: Int = 1,
    @JvmField val name: String,
    @JvmField val description: String = "",
    @JvmField val author: String? = null,
    @JvmField val icon: String? = null,
    @JvmField val iconColor: String? = null,
    @JvmField val tags: List<String> = emptyList(),
    @JvmField val enabled: Boolean = true,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val updatedAt: Long = createdAt,
    @JvmField val triggers: List<ImageRequest> = emptyList(),
    @JvmField val triggerLogic: LogicOperator = LogicOperator.ANY,
    @JvmField val conditions: List<WifiRule> = emptyList(),
    @JvmField val actions: List<ActionRequest> = emptyList(),
    @JvmField val variables: List<NamedValue> = emptyList(),
) {
    companion object {
        /** The copy Java callers make: bit i of [mask] keeps field i (in declaration order) as it is. */
        @JvmStatic
        fun copy(
            flow: FlowEntry, id: String?, name: String?, description: String?, author: String?, icon: String?,
            createdAt: Long, updatedAt: Long, triggers: List<ImageRequest>?, triggerLogic: LogicOperator?,
            conditions: List<WifiRule>?, actions: List<ActionRequest>?, variables: List<NamedValue>?, mask: Int,
        ): FlowEntry {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return flow.copy(
                id = if (given(0)) id!! else flow.id,
                name = if (given(2)) name!! else flow.name,
                description = if (given(3)) description!! else flow.description,
                author = if (given(4)) author else flow.author,
                icon = if (given(5)) icon else flow.icon,
                createdAt = if (given(9)) createdAt else flow.createdAt,
                updatedAt = if (given(10)) updatedAt else flow.updatedAt,
                triggers = if (given(11)) triggers!! else flow.triggers,
                triggerLogic = if (given(12)) triggerLogic!! else flow.triggerLogic,
                conditions = if (given(13)) conditions!! else flow.conditions,
                actions = if (given(14)) actions!! else flow.actions,
                variables = if (given(15)) variables!! else flow.variables,
            )
        }
    }
}

/** One trigger of a flow. */
data class ImageRequest(
    @JvmField val id: String,
    @JvmField val type: TriggerType,
    @JvmField val args: Map<String, String> = emptyMap(),
) {
    companion object {
        /** The copy Java callers make of a trigger's type and args: bit 0 keeps the id, bit 1 the type, bit 2 the args. */
        @JvmStatic
        fun copy(trigger: ImageRequest, type: TriggerType?, args: Map<String, String>?, mask: Int): ImageRequest =
            trigger.copy(
                type = if (mask and 2 == 0) type!! else trigger.type,
                args = if (mask and 4 == 0) args!! else trigger.args,
            )
    }
}

/** One condition of a flow; [negated] inverts its result. */
data class WifiRule(
    @JvmField val name: String,
    @JvmField val type: WifiState,
    @JvmField val params: Map<String, String> = emptyMap(),
    @JvmField val negated: Boolean = false,
) {
    companion object {
        /** The copy Java callers make: bits 0-3 of [mask] keep name, type, params and negated as they are. */
        @JvmStatic
        fun copy(rule: WifiRule, type: WifiState?, params: Map<String, String>?, negated: Boolean, mask: Int): WifiRule =
            rule.copy(
                type = if (mask and 2 == 0) type!! else rule.type,
                params = if (mask and 4 == 0) params!! else rule.params,
                negated = if (mask and 8 == 0) negated else rule.negated,
            )
    }
}

/** One step of a flow. */
data class ActionRequest(
    @JvmField val id: String,
    @JvmField val type: ActionType,
    @JvmField val args: Map<String, String> = emptyMap(),
    @JvmField val position: Int = 0,
    @JvmField val enabled: Boolean = true,
) {
    companion object {
        /** The copy Java callers make: bits 0-4 of [mask] keep id, type, args, position and enabled as they are. */
        @JvmStatic
        fun copy(action: ActionRequest, type: ActionType?, args: Map<String, String>?, position: Int, mask: Int): ActionRequest =
            action.copy(
                type = if (mask and 2 == 0) type!! else action.type,
                args = if (mask and 4 == 0) args!! else action.args,
                position = if (mask and 8 == 0) position else action.position,
            )
    }
}

/** A flow variable. */
data class NamedValue(
    @JvmField val name: String,
    @JvmField val type: ValueType = ValueType.STRING,
    @JvmField val value: String = "",
)

/** A flow as the lists show it. */
data class FlowSummary(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
)

/** One step report of a stored run, in run order. */
data class ExecutionStep(
    @JvmField val logId: String,
    @JvmField val seq: Int,
    @JvmField val actionId: String,
    @JvmField val actionType: ActionType,
    @JvmField val depth: Int,
    @JvmField val iteration: Int,
    @JvmField val status: StepStatus,
    @JvmField val errorMessage: String?,
    @JvmField val note: String?,
    @JvmField val resolvedConfig: String?,
    @JvmField val durationMs: Long,
)

enum class LogicOperator { ANY, ALL }

enum class ValueType { STRING, NUMBER, BOOLEAN }

/** Ordinals 0 success, 1 fail, 2 skipped: the run report (ComposeLambda 12) reads them. */
enum class StepStatus { SUCCESS, FAIL, SKIPPED }

/** Trigger kinds; PermissionChecker branches on their ordinals. */
enum class TriggerType {
    TIME, BATTERY_LEVEL, BLUETOOTH, WIFI, SCREEN, APP_LAUNCH, INCOMING_CALL, SMS_RECEIVED,
    NOTIFICATION, HEADSET, LIGHT_SENSOR, SHAKE, GEOFENCE, NFC_TAG, MANUAL,
}

/** Condition kinds, in the order ConditionSummaryBlock reads them. */
enum class WifiState {
    TIME_RANGE, DAY_OF_WEEK, BATTERY_LEVEL, CHARGING, WIFI_CONNECTED, BLUETOOTH_CONNECTED,
    SCREEN_STATE, EXPRESSION, UNKNOWN,
}

/** Action kinds; PermissionChecker and the editor branch on their ordinals. */
enum class ActionType {
    OPEN_APP, OPEN_URL, SEND_SMS, CALL_PHONE, WIFI_TOGGLE, BLUETOOTH_TOGGLE, DND_TOGGLE, TOAST,
    NOTIFICATION, TTS, LAUNCH_SHORTCUT, SPEAKERPHONE, VOLUME_ADJUST, MEDIA_PLAY_PAUSE,
    CLIPBOARD_COPY, BRIGHTNESS_ADJUST, AIRPLANE_TOGGLE, SHARE, WRITE_FILE, HTTP_REQUEST,
    SET_VARIABLE, IF, ELSE, END_IF, REPEAT, END_REPEAT, SIMULATE_TAP, SET_WALLPAPER,
    SIMULATE_SWIPE, MENU_OPTION, SHOW_MENU, MENU_CASE, END_MENU, SCREENSHOT, UNSUPPORTED,
}

// The JSON forms of a flow's list columns.
@Serializable
data class TriggerEntity(val id: String, val type: String, val args: kotlinx.serialization.json.JsonObject)

@Serializable
data class WifiRuleEntity(val trigger: String, val type: WifiState, val args: kotlinx.serialization.json.JsonObject, val negated: Boolean = false)

@Serializable
data class ActionEntity(
    val type: String,
    val args: kotlinx.serialization.json.JsonObject,
    val enabled: Boolean = true,
    val id: String,
    val position: Int = 0,
)

@Serializable
data class NamedValueEntity(val name: String, val type: String, val value: kotlinx.serialization.json.JsonElement)
