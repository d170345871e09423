package unnamed;

import java.util.List;
import java.util.Map;

public abstract class AutomationConstants {
    public static final List trailingWeekdayNames;
    public static final List weekdayNames = vv.G(new String[]{"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"});
    public static final List workdayNames;

    static {
        List weekend;
        List names = weekdayNames;
        // Both lists are derived from the seven-entry weekdayNames with the count 5, so reordering
        // weekdayNames changes what each holds.
        workdayNames = bd0.w0(names, 5);
        weekend = bd0.b0(5, names);
        trailingWeekdayNames = weekend;
    }

    public static final List httpMethodNames = vv.G(new String[]{"GET", "POST", "PUT", "DELETE", "PATCH"});
    /**
     * Keyed by type name, and each name appears once. ay2 and by2 reuse the same byte tags (both
     * have 0), so a type is identified by class and tag together.
     */
    public static final Map triggerActionTypes = uw2.I(new km3("TimerTrigger", new ay2((byte) 0)), new km3("BatteryLevelTrigger", new ay2((byte) 2)), new km3("ScreenOnOffTrigger", new ay2((byte) 14)), new km3("DeviceUnlockedTrigger", new ay2((byte) 26)), new km3("WifiConnectionTrigger", new by2((byte) 4)), new km3("BluetoothTrigger", new by2((byte) 5)), new km3("ApplicationLaunchedTrigger", new by2((byte) 6)), new km3("IncomingCallTrigger", new by2((byte) 7)), new km3("IncomingSMSTrigger", new by2((byte) 8)), new km3("NotificationTrigger", new by2((byte) 9)), new km3("HeadphonesTrigger", new ay2((byte) 11)), new km3("NFCTrigger", new ay2((byte) 22)), new km3("GeofenceTrigger", new by2((byte) 3)), new km3("LightSensorTrigger", new by2((byte) 10)), new km3("ShakeDeviceTrigger", new by2((byte) 11)), new km3("ToastAction", new by2((byte) 12)), new km3("NotificationAction", new by2((byte) 13)), new km3("PauseAction", new by2((byte) 14)), new km3("SpeakTextAction", new by2((byte) 15)), new km3("OpenWebPageAction", new ay2((byte) 1)), new km3("SendSMSAction", new ay2((byte) 3)), new km3("MakeCallAction", new ay2((byte) 4)), new km3("LaunchActivityAction", new ay2((byte) 5)), new km3("LaunchShortcutAction", new ay2((byte) 6)), new km3("SetWifiAction", new ay2((byte) 7)), new km3("SetBluetoothAction", new ay2((byte) 8)), new km3("SetAirplaneModeAction", new ay2((byte) 9)), new km3("SpeakerPhoneAction", new ay2((byte) 10)), new km3("SetPriorityMode", new ay2((byte) 12)), new km3("SetBrightnessAction", new ay2((byte) 13)), new km3("ClipboardAction", new ay2((byte) 15)), new km3("WriteToFileAction", new ay2((byte) 16)), new km3("ControlMediaAction", new ay2((byte) 17)), new km3("HttpRequestAction", new ay2((byte) 18)), new km3("SetVariableAction", new ay2((byte) 19)), new km3("LoopAction", new ay2((byte) 20)), new km3("TouchScreenAction", new ay2((byte) 21)), new km3("UIInteractionAction", new ay2((byte) 23)), new km3("SetWallpaperAction", new ay2((byte) 24)), new km3("BatteryLevelConstraint", new ay2((byte) 25)), new km3("TimeOfDayConstraint", new ay2((byte) 27)), new km3("DayOfWeekConstraint", new ay2((byte) 28)), new km3("WifiConstraint", new ay2((byte) 29)), new km3("BluetoothConstraint", new by2((byte) 0)), new km3("ScreenOnOffConstraint", new by2((byte) 1)), new km3("ExternalPowerConstraint", new by2((byte) 2)));

    /**
     * 2 and 3 map to names; 0 and 1 are reported through report.b and give null; null or any other
     * value gives null without a report.
     */
    public static final String connectionStateName(Integer state, u5 report) {
        if (state != null && state.intValue() == 2) {
            return "CONNECTED";
        }
        if (state != null && state.intValue() == 3) {
            return "DISCONNECTED";
        }
        if ((state != null && state.intValue() == 0) || (state != null && state.intValue() == 1)) {
            report.b("connection_adapter_state", new String[0]);
        }
        return null;
    }

    /**
     * Null when the key is absent, the value is not an ff2, it is an xe2, or wq4.l0 accepts the
     * content.
     */
    public static final String readStringValue(af2 object, String key) {
        o82 holder;
        Object value = object.get(key);
        ff2 primitive = value instanceof ff2 ? (ff2) value : null;
        if (primitive == null) {
            return null;
        }
        holder = ke2.a;
        String content = primitive instanceof xe2 ? null : primitive.b();
        if (content != null && !wq4.l0(content)) {
            return content;
        }
        return null;
    }

    /**
     * 0 gives ON, 1 OFF, 2 TOGGLE; null or any other value gives null.
     */
    public static final String toggleStateName(Integer state) {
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
