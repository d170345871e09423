/*
 * Holds shared lookup data and small converters for automation items: weekday and HTTP method name
 * lists, a table from trigger, action and constraint type names to ay2 or by2 converters, and
 * helpers that turn integer states or a JSON field into names. The helpers return null for unknown
 * input rather than throwing. connectionStateName is the one helper with a side effect: it reports
 * adapter states 0 and 1 through the given ItemReporter. All fields are static and built once
 * during class initialization.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class AutomationConstants {
    public static final List trailingWeekdayNames;
    public static final List weekdayNames = CollectionsKt.listOf(new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"});
    public static final List workdayNames;

    static {
        List weekend;
        List names = weekdayNames;
        // take(5) yields MON through FRI and drop(5) yields SAT and SUN, so the two lists split
        // the seven names with no overlap.
        workdayNames = CollectionsKt.take(names, 5);
        weekend = CollectionsKt.drop(names, 5);
        trailingWeekdayNames = weekend;
    }

    public static final List httpMethodNames = CollectionsKt.listOf(new String[]{"GET", "POST", "PUT", "DELETE", "PATCH"});
    /**
     * Keyed by type name, and each name appears once. ay2 and by2 (the converters) reuse the same byte tags (both
     * have 0), so a type is identified by class and tag together.
     */
    public static final Map triggerActionTypes = MapUtils.toMap(new HeaderPair("TimerTrigger", new ay2((byte) 0)), new HeaderPair("BatteryLevelTrigger", new ay2((byte) 2)), new HeaderPair("ScreenOnOffTrigger", new ay2((byte) 14)), new HeaderPair("DeviceUnlockedTrigger", new ay2((byte) 26)), new HeaderPair("WifiConnectionTrigger", new by2((byte) 4)), new HeaderPair("BluetoothTrigger", new by2((byte) 5)), new HeaderPair("ApplicationLaunchedTrigger", new by2((byte) 6)), new HeaderPair("IncomingCallTrigger", new by2((byte) 7)), new HeaderPair("IncomingSMSTrigger", new by2((byte) 8)), new HeaderPair("NotificationTrigger", new by2((byte) 9)), new HeaderPair("HeadphonesTrigger", new ay2((byte) 11)), new HeaderPair("NFCTrigger", new ay2((byte) 22)), new HeaderPair("GeofenceTrigger", new by2((byte) 3)), new HeaderPair("LightSensorTrigger", new by2((byte) 10)), new HeaderPair("ShakeDeviceTrigger", new by2((byte) 11)), new HeaderPair("ToastAction", new by2((byte) 12)), new HeaderPair("NotificationAction", new by2((byte) 13)), new HeaderPair("PauseAction", new by2((byte) 14)), new HeaderPair("SpeakTextAction", new by2((byte) 15)), new HeaderPair("OpenWebPageAction", new ay2((byte) 1)), new HeaderPair("SendSMSAction", new ay2((byte) 3)), new HeaderPair("MakeCallAction", new ay2((byte) 4)), new HeaderPair("LaunchActivityAction", new ay2((byte) 5)), new HeaderPair("LaunchShortcutAction", new ay2((byte) 6)), new HeaderPair("SetWifiAction", new ay2((byte) 7)), new HeaderPair("SetBluetoothAction", new ay2((byte) 8)), new HeaderPair("SetAirplaneModeAction", new ay2((byte) 9)), new HeaderPair("SpeakerPhoneAction", new ay2((byte) 10)), new HeaderPair("SetPriorityMode", new ay2((byte) 12)), new HeaderPair("SetBrightnessAction", new ay2((byte) 13)), new HeaderPair("ClipboardAction", new ay2((byte) 15)), new HeaderPair("WriteToFileAction", new ay2((byte) 16)), new HeaderPair("ControlMediaAction", new ay2((byte) 17)), new HeaderPair("HttpRequestAction", new ay2((byte) 18)), new HeaderPair("SetVariableAction", new ay2((byte) 19)), new HeaderPair("LoopAction", new ay2((byte) 20)), new HeaderPair("TouchScreenAction", new ay2((byte) 21)), new HeaderPair("UIInteractionAction", new ay2((byte) 23)), new HeaderPair("SetWallpaperAction", new ay2((byte) 24)), new HeaderPair("BatteryLevelConstraint", new ay2((byte) 25)), new HeaderPair("TimeOfDayConstraint", new ay2((byte) 27)), new HeaderPair("DayOfWeekConstraint", new ay2((byte) 28)), new HeaderPair("WifiConstraint", new ay2((byte) 29)), new HeaderPair("BluetoothConstraint", new by2((byte) 0)), new HeaderPair("ScreenOnOffConstraint", new by2((byte) 1)), new HeaderPair("ExternalPowerConstraint", new by2((byte) 2)));

    /**
     * 2 and 3 map to names; 0 and 1 are reported through report.warn and give null; null or any other
     * value gives null without a report.
     */
    public static final String connectionStateName(Integer state, ItemReporter report) {
        // The checks run in the order 2, 3, then 0 or 1. report is touched only for 0 or 1, so a
        // null report throws there but is never dereferenced for any other value.
        if (state != null && state.intValue() == 2) {
            return "CONNECTED";
        }
        if (state != null && state.intValue() == 3) {
            return "DISCONNECTED";
        }
        if ((state != null && state.intValue() == 0) || (state != null && state.intValue() == 1)) {
            report.warn("connection_adapter_state", new String[0]);
        }
        return null;
    }

    /**
     * Null when the key is absent, the value is not a primitive, it is JSON null, or the content
     * is blank.
     */
    public static final String readStringValue(JsonObject object, String key) {
        Object value = object.get(key);
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (primitive == null) {
            return null;
        }
        // JsonNull is itself a JsonPrimitive, so it must be excluded here or its literal text
        // would be returned; a number such as 5 comes back as the string "5".
        String content = primitive instanceof JsonNull ? null : primitive.getContent();
        // Blank means empty or whitespace only, so a value of two spaces gives null, while " a "
        // is returned untrimmed.
        if (content != null && !StringsKt.isBlank(content)) {
            return content;
        }
        return null;
    }

    public static final String toggleStateName(Integer state) {
        // Maps 0 to ON, 1 to OFF and 2 to TOGGLE; null or any other value, such as 3 or -1, gives
        // null.
        if (state == null || state.intValue() != 0) {
            if (state == null || state.intValue() != 1) {
                if (state == null || state.intValue() != 2) {
                    return null;
                }
                return "TOGGLE";
            }
            return "OFF";
        }
        return "ON";
    }
}
