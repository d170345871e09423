/*
 * Turns the params of one MacroDroid trigger, constraint or action into this app's param map. Each
 * converter class switches on kind to one item class and reads keys through ParamReader, which
 * records every key it reads so that unread settings can be reported afterward. Settings that have
 * no counterpart are reported to ItemReporter as warning codes instead of being converted. Every
 * branch builds its result with params, so a value that reads as null leaves its key out of the
 * result, and an unknown kind throws IllegalArgumentException.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Pairs whose value is null are dropped before the map is built, so params("url" to null) gives an
 * empty map rather than a JSON null.
 */
private fun params(vararg entries: Pair<String, String?>): Map<String, JsonElement> =
    entries.filter { it.second != null }.associate { it.first to JsonPrimitive(it.second) }

/**
 * A missing hour or minute counts as 0, and each is padded to two digits: hour 7 with no minute
 * gives "07:00".
 */
private fun hhmm(hour: Int?, minute: Int?) = "%02d:%02d".format(hour ?: 0, minute ?: 0)

/** Seven flags, Monday first, as "MON,TUE"; null when absent or when every day is set. */
private fun days(flags: List<Boolean>?): String? {
    // A list whose length is not 7 gives null. A list with no day set passes this check and yields
    // an empty string, which params keeps.
    if (flags == null || flags.size != 7 || flags.all { it }) return null
    // The flag at index i selects the weekday name at the same index, so flags set only at
    // positions 0 and 2 join those two names with a comma.
    return AutomationConstants.weekdayNames.filterIndexed { i, _ -> flags[i] }.joinToString(",")
}

/** A toggle action: `m_state` 0 ON, 1 OFF, 2 TOGGLE; any other option is reported. */
private fun toggle(reader: ParamReader, reporter: ItemReporter): Map<String, JsonElement> {
    val state = AutomationConstants.toggleStateName(reader.int("m_state"))
    // After the warning, the null state makes params leave out "state", so the result is empty.
    if (state == null) reporter.warn("toggle_option_unsupported")
    return params("state" to state)
}

/**
 * Only true gives ABOVE; false and null both give BELOW.
 */
private fun above(flag: Boolean?) = if (flag == true) "ABOVE" else "BELOW"

/** Converters of MacroDroid items (the first half of [AutomationConstants.triggerActionTypes]). */
class ay2(private val kind: Byte) : ParamConverter {
    override fun convert(reader: ParamReader, reporter: ItemReporter): Map<String, JsonElement> = when (kind.toInt()) {
        // TimerTrigger
        0 -> {
            // Times keep only hour and minute, so a nonzero m_second is warned about and dropped:
            // 8:30:15 becomes "08:30".
            if ((reader.int("m_second") ?: 0) != 0) reporter.warn("time_seconds_dropped")
            params("time" to hhmm(reader.int("m_hour"), reader.int("m_minute")), "days" to days(reader.boolList("m_days")))
        }
        // OpenWebPageAction
        1 -> params("url" to reader.string("m_url"))
        // BatteryLevelTrigger: option 0 falls below, 1 rises above, 2 any change.
        2 -> {
            val option = reader.int("m_option")
            if (option == 2) reporter.warn("battery_any_change")
            // Option 2 has already been warned about and maps to BELOW, because only option 1
            // gives ABOVE. A missing level defaults to 20.
            params("level" to (reader.int("m_batteryLevel") ?: 20).toString(), "direction" to above(option == 1))
        }
        // SendSMSAction
        3 -> {
            // The number and message are still mapped when the prepopulate flag is warned about.
            if (reader.bool("m_prepopulate") == true) reporter.warn("sms_prepopulate")
            params("number" to reader.string("m_number"), "message" to reader.string("m_message"))
        }
        // MakeCallAction
        4 -> params("number" to reader.string("m_number"))
        // LaunchActivityAction
        5 -> {
            val packageName = reader.string("m_packageName")
            // The application name is marked as read only so that reportUnmapped leaves it out;
            // the package name alone is mapped.
            reader.markUsed("m_applicationName")
            // With no package the warning is issued and package_name is absent from the result.
            if (packageName == null) reporter.warn("open_app_no_package")
            params("package_name" to packageName)
        }
        // LaunchShortcutAction: the shortcut intent belongs to the other device.
        6 -> {
            reporter.warn("shortcut_not_portable")
            // The intent is marked as read so that it is not reported a second time as unmapped;
            // only the name is kept, as the label.
            reader.markUsed("m_intent")
            params("label" to reader.string("m_name"))
        }
        // SetWifiAction, SetBluetoothAction, SetAirplaneModeAction, SpeakerPhoneAction
        7, 8, 9, 10 -> toggle(reader, reporter)
        // HeadphonesTrigger
        11 -> params("event" to if (reader.bool("m_headphonesConnected") == false) "DISCONNECTED" else "CONNECTED")
        // SetPriorityMode
        12 -> toggle(reader, reporter)
        // SetBrightnessAction
        13 -> params("level" to (reader.int("m_brightness") ?: 50).toString(), "brightness_unit" to "PERCENT")
        // ScreenOnOffTrigger
        14 -> params("event" to if (reader.bool("m_screenOn") == false) "OFF" else "ON")
        // ClipboardAction
        15 -> params("text" to reader.string("m_text"))
        // WriteToFileAction
        16 -> {
            // Append mode is warned about; the result carries only the path and the content.
            if (reader.bool("m_append") == true) reporter.warn("write_file_append")
            params("path" to reader.string("m_fileName"), "content" to reader.string("m_text"))
        }
        // ControlMediaAction: option 0 play/pause, 1 next, 2 previous.
        17 -> {
            val action = when (reader.int("m_option")) {
                0 -> "PLAY_PAUSE"
                1 -> "NEXT"
                2 -> "PREVIOUS"
                else -> null
            }
            // A missing or unknown option is warned about and then falls back to PLAY_PAUSE, so
            // "action" is always present.
            if (action == null) reporter.warn("media_option_unknown")
            params("action" to (action ?: "PLAY_PAUSE"))
        }
        // HttpRequestAction: method by its index in httpMethodNames.
        18 -> {
            // A missing m_method means index 0, and an index outside the list gives null, which
            // falls back to GET below.
            val method = AutomationConstants.httpMethodNames.getOrNull(reader.int("m_method") ?: 0) as String?
            if (!reader.stringList("m_headers").isNullOrEmpty() || !reader.stringList("m_queryParams").isNullOrEmpty()) {
                // One warning covers both lists. Because stringList has already recorded both keys
                // as read, reportUnmapped does not list them again.
                reporter.warn("http_extras_dropped")
            }
            params("url" to reader.string("m_url"), "method" to (method ?: "GET"), "body" to reader.string("m_body"))
        }
        // SetVariableAction
        19 -> {
            // A computed expression is warned about, and only the literal m_newValue is mapped.
            if (reader.string("m_expression") != null) reporter.warn("set_variable_computed")
            params("variable_name" to reader.string("m_variableName"), "value" to reader.string("m_newValue"))
        }
        // LoopAction: only a fixed count maps.
        20 -> {
            // The elvis operator binds tighter than !=, so a missing m_loopType counts as 0 and
            // raises no warning. Any other loop type is warned about, and only the count is kept.
            if (reader.int("m_loopType") ?: 0 != 0) reporter.warn("loop_conditional")
            params("count" to (reader.int("m_iterations") ?: 1).toString())
        }
        // TouchScreenAction
        21 -> params("x" to reader.int("m_xLocation")?.toString(), "y" to reader.int("m_yLocation")?.toString())
        // NFCTrigger
        22 -> params("tag_name" to reader.string("m_tagName"))
        // UIInteractionAction: Click at a point, or a Gesture between two points.
        23 -> {
            // A missing configuration object makes every read null, so a gesture with no
            // coordinates comes out as an empty map.
            val configuration = reader.obj("uiInteractionConfiguration")
            val read = { key: String -> (configuration?.get(key) as? JsonPrimitive)?.content }
            // Only the exact type "Click" is treated as a tap; any other value, or none, takes the
            // gesture branch.
            if (read("type") == "Click") {
                // A click aimed at a view id is warned about, and only its coordinates are mapped.
                if (read("viewId") != null) reporter.warn("ui_click_by_view")
                params("x" to read("xLocation"), "y" to read("yLocation"))
            } else {
                // Percentage coordinates are warned about and passed on unchanged.
                if (read("percentages") == "true") reporter.warn("swipe_percentages")
                params("start_x" to read("startX"), "start_y" to read("startY"), "end_x" to read("endX"), "end_y" to read("endY"))
            }
        }
        // SetWallpaperAction: the image file stays on the other device.
        24 -> {
            reporter.warn("wallpaper_not_portable")
            reader.markUsed("m_imagePath")
            // A screen option of 1 gives HOME and 2 gives LOCK; any other value, including a
            // missing one, gives BOTH.
            params("target" to when (reader.int("m_screenOption")) { 1 -> "HOME"; 2 -> "LOCK"; else -> "BOTH" })
        }
        // BatteryLevelConstraint
        25 -> params("level" to (reader.int("m_batteryLevel") ?: 20).toString(), "direction" to above(reader.bool("m_greaterThan")))
        // DeviceUnlockedTrigger
        26 -> params("event" to "UNLOCKED")
        // TimeOfDayConstraint
        27 -> params(
            "start" to hhmm(reader.int("m_startHour"), reader.int("m_startMinute")),
            "end" to hhmm(reader.int("m_endHour"), reader.int("m_endMinute")),
        )
        // DayOfWeekConstraint
        28 -> params("days" to days(reader.boolList("m_daysOfWeek")))
        // WifiConstraint
        29 -> params(
            "ssid" to reader.stringList("m_ssidList")?.firstOrNull(),
            "state" to AutomationConstants.connectionStateName(reader.int("m_wifiState"), reporter),
        )
        else -> throw IllegalArgumentException("Unknown converter $kind")
    }
}

/** Converters of MacroDroid items (the second half of [AutomationConstants.triggerActionTypes]). */
class by2(private val kind: Byte) : ParamConverter {
    /**
     * Works the same way as ay2, with kind counting from 0 again for the second half of the item
     * classes.
     */
    override fun convert(reader: ParamReader, reporter: ItemReporter): Map<String, JsonElement> = when (kind.toInt()) {
        // BluetoothConstraint
        0 -> params(
            "device_name" to reader.string("m_deviceName"),
            "state" to AutomationConstants.connectionStateName(reader.int("m_btState"), reporter),
        )
        // ScreenOnOffConstraint
        1 -> params("state" to if (reader.bool("m_screenOn") == false) "OFF" else "ON")
        // ExternalPowerConstraint
        2 -> params("state" to if (reader.bool("m_externalPower") == false) "NOT_CHARGING" else "CHARGING")
        // GeofenceTrigger: the export names the area but not its coordinates.
        3 -> {
            reporter.warn("geofence_coordinates")
            reader.markUsed("m_geofenceId")
            // Only an explicit false for m_enterArea gives EXIT; true or a missing value gives
            // ENTER.
            params("event" to if (reader.bool("m_enterArea") == false) "EXIT" else "ENTER")
        }
        // WifiConnectionTrigger
        4 -> params(
            "ssid" to reader.stringList("m_SSIDList")?.firstOrNull(),
            "state" to AutomationConstants.connectionStateName(reader.int("m_wifiState"), reporter),
        )
        // BluetoothTrigger
        5 -> params(
            "device_name" to reader.string("m_deviceName"),
            "state" to AutomationConstants.connectionStateName(reader.int("m_btState"), reporter),
        )
        // ApplicationLaunchedTrigger: one app, on launch only.
        6 -> {
            // A missing list counts as empty. Only the first package is mapped, so three packages
            // give the warning argument "3" and keep the first.
            val packages = reader.stringList("m_packageNameList").orEmpty()
            reader.markUsed("m_applicationNameList")
            if (packages.size > 1) reporter.warn("app_trigger_multiple", packages.size.toString())
            // A trigger set for an app closing is warned about but is still mapped as a launch
            // trigger.
            if (reader.bool("m_launched") == false) reporter.warn("app_trigger_closed")
            params("package_name" to packages.firstOrNull())
        }
        // IncomingCallTrigger
        7 -> {
            // The exclude flag is warned about, yet the number is still mapped as a number to
            // match.
            if (reader.bool("m_exclude") == true) reporter.warn("exclude_unsupported")
            params("number" to reader.string("m_number"))
        }
        // IncomingSMSTrigger
        8 -> {
            if (reader.bool("m_exclude") == true) reporter.warn("exclude_unsupported")
            params("sender" to reader.string("m_number"), "text" to reader.string("m_smsContent"))
        }
        // NotificationTrigger: option 1 means cleared, which maps to nothing.
        9 -> {
            // The cleared option is warned about, while the package and text are still mapped as
            // they would be for a posted notification.
            if (reader.int("m_option") == 1) reporter.warn("notification_cleared")
            reader.markUsed("m_applicationNameList")
            params("package_name" to reader.stringList("m_packageNameList")?.firstOrNull(), "text" to reader.string("m_textContent"))
        }
        // LightSensorTrigger
        10 -> params("level" to reader.int("m_lightLevel")?.toString(), "direction" to above(reader.int("m_option") == 1))
        // ShakeDeviceTrigger
        11 -> params("sensitivity" to (reader.int("m_sensitivity") ?: 1).toString())
        // ToastAction
        12 -> params("message" to reader.string("m_messageText"))
        // NotificationAction
        13 -> params("title" to reader.string("m_notificationTitle"), "message" to reader.string("m_notificationText"))
        // PauseAction
        14 -> params("duration_ms" to reader.long("m_delayInMilliSeconds")?.toString())
        // SpeakTextAction
        15 -> params("text" to reader.string("m_textToSay"))
        else -> throw IllegalArgumentException("Unknown converter $kind")
    }
}
