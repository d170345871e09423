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
)

/** One trigger of a flow. */
data class ImageRequest(
    @JvmField val id: String,
    @JvmField val type: TriggerType,
    @JvmField val args: Map<String, String> = emptyMap(),
)

/** One condition of a flow; [negated] inverts its result. */
data class WifiRule(
    @JvmField val name: String,
    @JvmField val type: WifiState,
    @JvmField val params: Map<String, String> = emptyMap(),
    @JvmField val negated: Boolean = false,
)

/** One step of a flow. */
data class ActionRequest(
    @JvmField val id: String,
    @JvmField val type: ActionType,
    @JvmField val args: Map<String, String> = emptyMap(),
    @JvmField val position: Int = 0,
    @JvmField val enabled: Boolean = true,
)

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

enum class StepStatus { SUCCESS, SKIPPED, FAIL }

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
