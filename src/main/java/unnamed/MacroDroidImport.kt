package unnamed

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

internal fun newId(): String = UUID.randomUUID().toString()

/** MacroDroid files carry many keys this app has no use for. */
internal val macroDroidJson = Json { ignoreUnknownKeys = true; isLenient = true }

/** A MacroDroid export: a macro list, or a single macro. */
@Serializable
class MacroDroidExport(
    @SerialName("macroList") val macros: List<MacroDroidMacro> = emptyList(),
    val macro: MacroDroidMacro? = null,
)

@Serializable
class MacroDroidMacro(
    @SerialName("m_GUID") val guid: Long = 0,
    @SerialName("m_name") val name: String = "",
    @SerialName("m_description") val description: String = "",
    @SerialName("m_enabled") val enabled: Boolean = true,
    @SerialName("m_triggerList") val triggers: List<MacroDroidItem> = emptyList(),
    @SerialName("m_constraintList") val constraints: List<MacroDroidItem> = emptyList(),
    @SerialName("m_actionList") val actions: List<MacroDroidItem> = emptyList(),
)

/** One trigger, constraint or action: its id, class and the rest of its keys as params. */
@Serializable(with = MacroDroidItemSerializer::class)
class MacroDroidItem(val id: String, val className: String, val params: JsonObject, val disabled: Boolean)

/** Reads `m_SIGUID` (0 or absent gives a blank id), `m_classType` and `m_isDisabled`. */
object MacroDroidItemSerializer : KSerializer<MacroDroidItem> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): MacroDroidItem {
        val fields = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val id = (fields["m_SIGUID"] as? JsonPrimitive)?.longOrNull?.takeIf { it != 0L }?.toString() ?: ""
        val className = (fields["m_classType"] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content ?: ""
        val disabled = (fields["m_isDisabled"] as? JsonPrimitive)?.booleanOrNull ?: false
        return MacroDroidItem(id, className, JsonObject(fields - setOf("m_SIGUID", "m_classType", "m_isDisabled")), disabled)
    }

    override fun serialize(encoder: Encoder, value: MacroDroidItem) {
        (encoder as JsonEncoder).encodeJsonElement(
            JsonObject(
                value.params + mapOf(
                    "m_classType" to JsonPrimitive(value.className),
                    "m_isDisabled" to JsonPrimitive(value.disabled),
                ) + (value.id.toLongOrNull()?.let { mapOf("m_SIGUID" to JsonPrimitive(it)) } ?: emptyMap()),
            ),
        )
    }
}

/** Reads an item's params and remembers which keys were read, for [MacroDroidMapper.reportUnmapped]. */
class ParamReader(private val params: JsonObject) {
    private val used = HashSet<String>()

    /** Null when absent, not a primitive, JSON null or blank. */
    fun string(key: String): String? {
        used += key
        return AutomationConstants.readStringValue(params, key)
    }

    fun stringList(key: String): List<String>? {
        used += key
        return (params[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeUnless { p -> p is JsonNull }?.content }
    }

    fun int(key: String): Int? {
        used += key
        return (params[key] as? JsonPrimitive)?.intOrNull
    }

    fun long(key: String): Long? {
        used += key
        return (params[key] as? JsonPrimitive)?.longOrNull
    }

    fun bool(key: String): Boolean? {
        used += key
        return (params[key] as? JsonPrimitive)?.booleanOrNull
    }

    fun boolList(key: String): List<Boolean>? {
        used += key
        return (params[key] as? JsonArray)?.map { (it as? JsonPrimitive)?.booleanOrNull ?: false }
    }

    fun obj(key: String): JsonObject? {
        used += key
        return params[key] as? JsonObject
    }

    fun markUsed(vararg keys: String) {
        used.addAll(keys)
    }

    /** Keys never read that carry a setting: not null, false, 0, blank or empty. */
    fun unread(): List<String> = params.filter { (key, value) -> key !in used && key !in IGNORED && !value.isUnset() }.keys.toList()

    private fun JsonElement.isUnset(): Boolean = when (this) {
        is JsonNull -> true
        is JsonPrimitive -> content.isBlank() || content == "false" || content == "0" || content == "0.0"
        is JsonArray -> isEmpty()
        is JsonObject -> isEmpty()
    }

    private companion object {
        // Bookkeeping keys every MacroDroid item carries.
        val IGNORED = setOf("m_constraintList", "m_isOrCondition", "m_comment")
    }
}

enum class ImportItemKind { TRIGGER, CONDITION, ACTION }

/** The warnings of one imported flow. */
class ImportReport(val flowId: String, val flowName: String) {
    val warnings = ArrayList<ImportWarning>()
}

/** Adds warnings about one item of a flow to its report. */
class ItemReporter(private val report: ImportReport, private val kind: ImportItemKind, private val itemId: String) {
    fun warn(code: String, vararg args: String) {
        report.warnings.add(ImportWarning(code, args.toList(), report.flowId, report.flowName, kind, itemId))
    }
}

class ConvertedMacro(val definition: FlowExport, val warnings: List<ImportWarning>)

/**
 * The import result: [status] 3 failed (with [error]), 4 done with [count] flows saved and their
 * [warnings].
 */
data class MacroImportState(
    @JvmField val count: Int,
    @JvmField val status: Int,
    @JvmField val error: String?,
    @JvmField val warnings: List<ImportWarning>?,
)

/** Turns one MacroDroid params object into this app's params. */
fun interface ParamConverter {
    fun convert(reader: ParamReader, reporter: ItemReporter): Map<String, JsonElement>
}

object MacroDroidMapper {
    val triggerTypes = mapOf(
        "TimerTrigger" to "TIME",
        "BatteryLevelTrigger" to "BATTERY_LEVEL",
        "ScreenOnOffTrigger" to "SCREEN",
        "DeviceUnlockedTrigger" to "SCREEN",
        "WifiConnectionTrigger" to "WIFI",
        "BluetoothTrigger" to "BLUETOOTH",
        "ApplicationLaunchedTrigger" to "APP_LAUNCH",
        "IncomingCallTrigger" to "INCOMING_CALL",
        "IncomingSMSTrigger" to "SMS_RECEIVED",
        "NotificationTrigger" to "NOTIFICATION",
        "HeadphonesTrigger" to "HEADSET",
        "NFCTrigger" to "NFC_TAG",
        "GeofenceTrigger" to "GEOFENCE",
        "LightSensorTrigger" to "LIGHT_SENSOR",
        "ShakeDeviceTrigger" to "SHAKE",
    )

    val conditionTypes = mapOf(
        "BatteryLevelConstraint" to "BATTERY_LEVEL",
        "TimeOfDayConstraint" to "TIME_RANGE",
        "DayOfWeekConstraint" to "DAY_OF_WEEK",
        "WifiConstraint" to "WIFI_CONNECTED",
        "BluetoothConstraint" to "BLUETOOTH_CONNECTED",
        "ScreenOnOffConstraint" to "SCREEN_STATE",
        "ExternalPowerConstraint" to "CHARGING",
    )

    // UIInteractionAction and OptionDialogAction are mapped by importMacros itself; PauseAction has
    // no counterpart and stays unsupported (its converter keeps the delay).
    val actionTypes = mapOf(
        "ToastAction" to "TOAST",
        "NotificationAction" to "NOTIFICATION",
        "SpeakTextAction" to "TTS",
        "OpenWebPageAction" to "OPEN_URL",
        "SendSMSAction" to "SEND_SMS",
        "MakeCallAction" to "CALL_PHONE",
        "LaunchActivityAction" to "OPEN_APP",
        "LaunchShortcutAction" to "LAUNCH_SHORTCUT",
        "SetWifiAction" to "WIFI_TOGGLE",
        "SetBluetoothAction" to "BLUETOOTH_TOGGLE",
        "SetAirplaneModeAction" to "AIRPLANE_TOGGLE",
        "SpeakerPhoneAction" to "SPEAKERPHONE",
        "SetPriorityMode" to "DND_TOGGLE",
        "SetBrightnessAction" to "BRIGHTNESS_ADJUST",
        "ClipboardAction" to "CLIPBOARD_COPY",
        "WriteToFileAction" to "WRITE_FILE",
        "ControlMediaAction" to "MEDIA_PLAY_PAUSE",
        "HttpRequestAction" to "HTTP_REQUEST",
        "SetVariableAction" to "SET_VARIABLE",
        "LoopAction" to "REPEAT",
        "TouchScreenAction" to "SIMULATE_TAP",
        "SetWallpaperAction" to "SET_WALLPAPER",
    )

    /**
     * An item with a converter in [AutomationConstants.triggerActionTypes] goes through it (then
     * unread settings are reported); one without keeps its primitive params as they are.
     */
    fun convertParams(item: MacroDroidItem, type: String?, reporter: ItemReporter): JsonObject {
        val converter = AutomationConstants.triggerActionTypes[item.className] as ParamConverter?
            ?: return JsonObject(item.params.filterValues { it is JsonPrimitive && it !is JsonNull })
        val reader = ParamReader(item.params)
        val params = converter.convert(reader, reporter)
        if (type != null) {
            reportUnmapped(reader, reporter)
        }
        return JsonObject(params)
    }

    /** One settings_not_mapped warning naming every setting no converter read. */
    fun reportUnmapped(reader: ParamReader, reporter: ItemReporter) {
        val unread = reader.unread()
        if (unread.isNotEmpty()) {
            reporter.warn("settings_not_mapped", unread.joinToString(", "))
        }
    }
}

/** The title and body string resources of an import warning. */
data class WarningText(@JvmField val titleRes: Int, @JvmField val bodyRes: Int)
