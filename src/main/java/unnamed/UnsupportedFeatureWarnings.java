/*
 * Fixed lookup table from warning keys to the text shown for each one. Every key maps to a
 * WarningText built from two string resource ids: a short one and a matching one whose name ends
 * in _body. The table is built once, when the class initializes, and is read through its static
 * field.
 */
package unnamed;

import com.adsf.galsabex.R;

import java.util.Map;

/**
 * Declared abstract with only a static member, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class UnsupportedFeatureWarnings {
    /**
     * Holds 32 entries with distinct keys, so no entry overwrites another while the map is built.
     * Keys are lowercase snake-case strings that callers must supply exactly. A key not listed
     * here has no entry, so callers need their own fallback for it. The map is raw, so values read
     * from it come back as Object and must be cast to WarningText. Adding a warning means adding a
     * pair here together with both of its string resources.
     */
    public static final Map warningsByKey = MapUtils.toMap(
            new HeaderPair("unsupported_trigger", new WarningText(R.string.iw_unsupported_trigger, R.string.iw_unsupported_trigger_body)),
            new HeaderPair("unsupported_condition", new WarningText(R.string.iw_unsupported_condition, R.string.iw_unsupported_condition_body)),
            new HeaderPair("unsupported_action", new WarningText(R.string.iw_unsupported_action, R.string.iw_unsupported_action_body)),
            new HeaderPair("settings_not_mapped", new WarningText(R.string.iw_settings_not_mapped, R.string.iw_settings_not_mapped_body)),
            new HeaderPair("settings_dropped", new WarningText(R.string.iw_settings_dropped, R.string.iw_settings_dropped_body)),
            new HeaderPair("tap_swipe_github_only", new WarningText(R.string.iw_tap_swipe, R.string.iw_tap_swipe_body)),
            new HeaderPair("menu_cases_empty", new WarningText(R.string.iw_menu_cases, R.string.iw_menu_cases_body)),
            new HeaderPair("menu_no_buttons", new WarningText(R.string.iw_menu_empty, R.string.iw_menu_empty_body)),
            new HeaderPair("time_seconds_dropped", new WarningText(R.string.iw_time_seconds, R.string.iw_time_seconds_body)),
            new HeaderPair("battery_any_change", new WarningText(R.string.iw_battery_any, R.string.iw_battery_any_body)),
            new HeaderPair("connection_adapter_state", new WarningText(R.string.iw_conn_adapter, R.string.iw_conn_adapter_body)),
            new HeaderPair("app_trigger_multiple", new WarningText(R.string.iw_app_multiple, R.string.iw_app_multiple_body)),
            new HeaderPair("app_trigger_closed", new WarningText(R.string.iw_app_closed, R.string.iw_app_closed_body)),
            new HeaderPair("exclude_unsupported", new WarningText(R.string.iw_exclude, R.string.iw_exclude_body)),
            new HeaderPair("notification_cleared", new WarningText(R.string.iw_notif_cleared, R.string.iw_notif_cleared_body)),
            new HeaderPair("geofence_coordinates", new WarningText(R.string.iw_geofence, R.string.iw_geofence_body)),
            new HeaderPair("sms_prepopulate", new WarningText(R.string.iw_sms_prefill, R.string.iw_sms_prefill_body)),
            new HeaderPair("open_app_no_package", new WarningText(R.string.iw_open_app_blank, R.string.iw_open_app_blank_body)),
            new HeaderPair("shortcut_not_portable", new WarningText(R.string.iw_shortcut, R.string.iw_shortcut_body)),
            new HeaderPair("wallpaper_not_portable", new WarningText(R.string.iw_wallpaper, R.string.iw_wallpaper_body)),
            new HeaderPair("toggle_option_unsupported", new WarningText(R.string.iw_toggle_option, R.string.iw_toggle_option_body)),
            new HeaderPair("write_file_append", new WarningText(R.string.iw_write_append, R.string.iw_write_append_body)),
            new HeaderPair("media_option_unknown", new WarningText(R.string.iw_media_option, R.string.iw_media_option_body)),
            new HeaderPair("set_variable_computed", new WarningText(R.string.iw_var_computed, R.string.iw_var_computed_body)),
            new HeaderPair("loop_conditional", new WarningText(R.string.iw_loop_conditional, R.string.iw_loop_conditional_body)),
            new HeaderPair("ui_click_by_view", new WarningText(R.string.iw_click_by_view, R.string.iw_click_by_view_body)),
            new HeaderPair("swipe_percentages", new WarningText(R.string.iw_swipe_percent, R.string.iw_swipe_percent_body)),
            new HeaderPair("http_extras_dropped", new WarningText(R.string.iw_http_extras, R.string.iw_http_extras_body)),
            new HeaderPair("global_created", new WarningText(R.string.iw_global_created, R.string.iw_global_created_body)),
            new HeaderPair("global_undeclared", new WarningText(R.string.iw_global_undeclared, R.string.iw_global_undeclared_body)),
            new HeaderPair("unknown_condition_types", new WarningText(R.string.iw_unknown_condition, R.string.iw_unknown_condition_body)),
            new HeaderPair("schema_error", new WarningText(R.string.iw_schema_error, R.string.iw_schema_error_body))
    );
}
