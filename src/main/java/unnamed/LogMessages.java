/*
 * Turns a stored log entry into localized text. messages maps each log key to a MessageTemplate
 * holding a string resource ID and a map from argument position to ArgKind. formatMessage parses
 * the entry with Messages.parse, finds the template by key, rewrites each argument whose position
 * has an ArgKind into readable text, and formats the resource with the results. An entry that does
 * not parse comes back unchanged; an unknown key or a failed format gives Messages.raw of the
 * entry instead of an exception, so callers get displayable text for any non-null entry that
 * reaches the format step.
 */
package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public abstract class LogMessages {
    /**
     * Keys are matched against ParsedMessage.key. Most templates take their arguments as plain
     * text; an ArgKind entry marks the one argument to rewrite, at position 0 for ACTION and COND,
     * and at position 1 for WHERE in the json templates.
     */
    public static final Map messages = MapUtils.toMap(new LogMessageEntry[] {
            new LogMessageEntry("literal_only", new MessageTemplate(R.string.logmsg_literal_only)),
            new LogMessageEntry("set_var_no_name", new MessageTemplate(R.string.logmsg_set_var_no_name)),
            new LogMessageEntry("set_var_eval", new MessageTemplate(R.string.logmsg_set_var_eval)),
            new LogMessageEntry("set_var_too_long", new MessageTemplate(R.string.logmsg_set_var_too_long)),
            new LogMessageEntry("no_executor", new MessageTemplate(R.string.logmsg_no_executor, Collections.singletonMap(0, ArgKind.ACTION))),
            new LogMessageEntry("action_threw", new MessageTemplate(R.string.logmsg_action_threw, Collections.singletonMap(0, ArgKind.ACTION))),
            new LogMessageEntry("unknown_global", new MessageTemplate(R.string.logmsg_unknown_global)),
            new LogMessageEntry("unexpected", new MessageTemplate(R.string.logmsg_unexpected)),
            new LogMessageEntry("cond_failed", new MessageTemplate(R.string.logmsg_cond_failed, Collections.singletonMap(0, ArgKind.COND))),
            new LogMessageEntry("cond_not_met", new MessageTemplate(R.string.logmsg_cond_not_met, Collections.singletonMap(0, ArgKind.COND))),
            new LogMessageEntry("cond_unknown_type", new MessageTemplate(R.string.logmsg_cond_unknown_type)),
            new LogMessageEntry("cond_no_evaluator", new MessageTemplate(R.string.logmsg_cond_no_evaluator, Collections.singletonMap(0, ArgKind.COND))),
            new LogMessageEntry("speaker_none", new MessageTemplate(R.string.logmsg_speaker_none)),
            new LogMessageEntry("speaker_rejected", new MessageTemplate(R.string.logmsg_speaker_rejected)),
            new LogMessageEntry("screenshot_os", new MessageTemplate(R.string.logmsg_screenshot_os)),
            new LogMessageEntry("needs_accessibility", new MessageTemplate(R.string.logmsg_needs_accessibility, Collections.singletonMap(0, ArgKind.ACTION))),
            new LogMessageEntry("screenshot_failed", new MessageTemplate(R.string.logmsg_screenshot_failed)),
            new LogMessageEntry("menu_no_options", new MessageTemplate(R.string.logmsg_menu_no_options)),
            new LogMessageEntry("tts_init", new MessageTemplate(R.string.logmsg_tts_init)),
            new LogMessageEntry("tts_error", new MessageTemplate(R.string.logmsg_tts_error)),
            new LogMessageEntry("volume_no_level", new MessageTemplate(R.string.logmsg_volume_no_level)),
            new LogMessageEntry("volume_dnd", new MessageTemplate(R.string.logmsg_volume_dnd)),
            new LogMessageEntry("write_no_path", new MessageTemplate(R.string.logmsg_write_no_path)),
            new LogMessageEntry("write_dotdot", new MessageTemplate(R.string.logmsg_write_dotdot)),
            new LogMessageEntry("write_private", new MessageTemplate(R.string.logmsg_write_private)),
            new LogMessageEntry("write_mediastore", new MessageTemplate(R.string.logmsg_write_mediastore)),
            new LogMessageEntry("write_failed", new MessageTemplate(R.string.logmsg_write_failed)),
            new LogMessageEntry("wallpaper_no_image", new MessageTemplate(R.string.logmsg_wallpaper_no_image)),
            new LogMessageEntry("wallpaper_gone", new MessageTemplate(R.string.logmsg_wallpaper_gone)),
            new LogMessageEntry("wallpaper_failed", new MessageTemplate(R.string.logmsg_wallpaper_failed)),
            new LogMessageEntry("notif_permission", new MessageTemplate(R.string.logmsg_notif_permission)),
            new LogMessageEntry("notif_tap_no_app", new MessageTemplate(R.string.logmsg_notif_tap_no_app)),
            new LogMessageEntry("notif_tap_app_missing", new MessageTemplate(R.string.logmsg_notif_tap_app_missing)),
            new LogMessageEntry("notif_tap_no_url", new MessageTemplate(R.string.logmsg_notif_tap_no_url)),
            new LogMessageEntry("notif_tap_no_shortcut", new MessageTemplate(R.string.logmsg_notif_tap_no_shortcut)),
            new LogMessageEntry("notif_tap_bad_shortcut", new MessageTemplate(R.string.logmsg_notif_tap_bad_shortcut)),
            new LogMessageEntry("notif_tap_blocked_shortcut", new MessageTemplate(R.string.logmsg_notif_tap_blocked_shortcut)),
            new LogMessageEntry("share_no_text", new MessageTemplate(R.string.logmsg_share_no_text)),
            new LogMessageEntry("share_failed", new MessageTemplate(R.string.logmsg_share_failed)),
            new LogMessageEntry("dnd_access", new MessageTemplate(R.string.logmsg_dnd_access)),
            new LogMessageEntry("url_none", new MessageTemplate(R.string.logmsg_url_none)),
            new LogMessageEntry("url_open_failed", new MessageTemplate(R.string.logmsg_url_open_failed)),
            new LogMessageEntry("write_settings", new MessageTemplate(R.string.logmsg_write_settings)),
            new LogMessageEntry("brightness_no_level", new MessageTemplate(R.string.logmsg_brightness_no_level)),
            new LogMessageEntry("tap_coords", new MessageTemplate(R.string.logmsg_tap_coords)),
            new LogMessageEntry("tap_not_dispatched", new MessageTemplate(R.string.logmsg_tap_not_dispatched)),
            new LogMessageEntry("swipe_coords", new MessageTemplate(R.string.logmsg_swipe_coords)),
            new LogMessageEntry("swipe_same_point", new MessageTemplate(R.string.logmsg_swipe_same_point)),
            new LogMessageEntry("swipe_not_dispatched", new MessageTemplate(R.string.logmsg_swipe_not_dispatched)),
            new LogMessageEntry("airplane_adb", new MessageTemplate(R.string.logmsg_airplane_adb)),
            new LogMessageEntry("airplane_failed", new MessageTemplate(R.string.logmsg_airplane_failed)),
            new LogMessageEntry("app_no_package", new MessageTemplate(R.string.logmsg_app_no_package)),
            new LogMessageEntry("app_not_found", new MessageTemplate(R.string.logmsg_app_not_found)),
            new LogMessageEntry("app_launch_failed", new MessageTemplate(R.string.logmsg_app_launch_failed)),
            new LogMessageEntry("http_bad_method", new MessageTemplate(R.string.logmsg_http_bad_method)),
            new LogMessageEntry("http_global_response", new MessageTemplate(R.string.logmsg_http_global_response)),
            new LogMessageEntry("http_failed", new MessageTemplate(R.string.logmsg_http_failed)),
            new LogMessageEntry("http_too_large", new MessageTemplate(R.string.logmsg_http_too_large)),
            new LogMessageEntry("http_bad_header", new MessageTemplate(R.string.logmsg_http_bad_header)),
            new LogMessageEntry("json_invalid", new MessageTemplate(R.string.logmsg_json_invalid)),
            new LogMessageEntry("json_empty_segment", new MessageTemplate(R.string.logmsg_json_empty_segment)),
            new LogMessageEntry("json_missing_key", new MessageTemplate(R.string.logmsg_json_missing_key, Collections.singletonMap(1, ArgKind.WHERE))),
            new LogMessageEntry("json_not_number", new MessageTemplate(R.string.logmsg_json_not_number, Collections.singletonMap(1, ArgKind.WHERE))),
            new LogMessageEntry("json_out_of_range", new MessageTemplate(R.string.logmsg_json_out_of_range, Collections.singletonMap(1, ArgKind.WHERE))),
            new LogMessageEntry("json_scalar", new MessageTemplate(R.string.logmsg_json_scalar, Collections.singletonMap(1, ArgKind.WHERE))),
            new LogMessageEntry("call_no_number", new MessageTemplate(R.string.logmsg_call_no_number)),
            new LogMessageEntry("call_failed", new MessageTemplate(R.string.logmsg_call_failed)),
            new LogMessageEntry("bt_no_adapter", new MessageTemplate(R.string.logmsg_bt_no_adapter)),
            new LogMessageEntry("bt_permission", new MessageTemplate(R.string.logmsg_bt_permission)),
            new LogMessageEntry("bt_failed", new MessageTemplate(R.string.logmsg_bt_failed)),
            new LogMessageEntry("shortcut_none", new MessageTemplate(R.string.logmsg_shortcut_none)),
            new LogMessageEntry("shortcut_invalid", new MessageTemplate(R.string.logmsg_shortcut_invalid)),
            new LogMessageEntry("shortcut_blocked", new MessageTemplate(R.string.logmsg_shortcut_blocked)),
            new LogMessageEntry("shortcut_missing", new MessageTemplate(R.string.logmsg_shortcut_missing)),
            new LogMessageEntry("shortcut_failed", new MessageTemplate(R.string.logmsg_shortcut_failed)),
            new LogMessageEntry("sms_no_number", new MessageTemplate(R.string.logmsg_sms_no_number)),
            new LogMessageEntry("sms_no_message", new MessageTemplate(R.string.logmsg_sms_no_message)),
            new LogMessageEntry("sms_failed", new MessageTemplate(R.string.logmsg_sms_failed))});

    /**
     * ctx supplies the string resources and is passed to the action and condition describers;
     * logTemplate is the stored entry, and a null entry gives null.
     */
    public static String formatMessage(Context ctx, String logTemplate) {
        // Fails with NullPointerException on a null context before any other check, even when
        // logTemplate is null.
        ctx.getClass();
        if (logTemplate == null)
            return null;
        // Splits the entry into key and args; a null result means the text is not in the keyed
        // form.
        ParsedMessage parsed = Messages.parse(logTemplate);
        // Unparsed text is treated as already readable and returned as is.
        if (parsed == null)
            return logTemplate;
        MessageTemplate templ = (MessageTemplate) messages.get(parsed.key);
        // A parsed entry whose key has no template is returned in raw form, with no arguments
        // rewritten.
        if (templ == null)
            return Messages.raw(logTemplate);
        // Arguments are visited in order; their position, not their content, decides whether one
        // is rewritten.
        Iterable args = parsed.args;
        // Sets only the starting capacity; the list still grows to hold every argument.
        ArrayList argsTmp = new ArrayList(CollectionUtils.sizeOrDefault(args, 10));
        // Position of the current argument, counted from 0, used as the key into templ.argKinds.
        int argIndex = 0;
        for (Object arg : args) {
            int nextIndex = argIndex + 1;
            // argIndex turns negative only after more than Integer.MAX_VALUE arguments wrap the
            // int, which throwOverflow reports.
            if (argIndex < 0) {
                Checks.throwOverflow();
                throw null;
            }
            // value starts as the raw text and is replaced only when a rewrite succeeds.
            String rawArg = (String) arg;
            String value = rawArg;
            // No entry means the argument is copied through unchanged; argKinds has Integer keys,
            // so the boxed argIndex matches them by value.
            ArgKind kind = (ArgKind) templ.argKinds.get(argIndex);
            if (kind != null) {
                switch (kind) {
                    case ACTION: {
                        // Keeps the raw argument when the action can't be resolved.
                        Object described;
                        try {
                            // ActionType.valueOf throws IllegalArgumentException for a name with
                            // no matching constant, and that lands in the catch below like any
                            // failure inside ImageLoader.load.
                            described = ImageLoader.load(ActionType.valueOf(rawArg), ctx).value;
                        } catch (Throwable e) {
                            described = new FailureResult(e);
                        }
                        // A FailureResult here marks a failed lookup.
                        if (!(described instanceof FailureResult)) {
                            value = (String) described;
                        }
                        break;
                    }
                    case COND:
                        // A null parse result leaves the raw argument in place.
                        WifiState condInfo = WifiStateParser.parse(rawArg);
                        if (condInfo != null) {
                            value = WifiStateText.describe(condInfo, ctx).text;
                        }
                        break;
                    // Example: for json_missing_key with args "user" and "a.b", position 0 stays
                    // "user" and position 1 becomes the logmsg_json_where text filled with "a.b";
                    // an empty path at position 1 becomes the logmsg_json_root text.
                    case WHERE:
                        value = rawArg.length() == 0 ? ctx.getString(R.string.logmsg_json_root)
                                : ctx.getString(R.string.logmsg_json_where, value);
                        break;
                    // Any other ArgKind reaches CoroutineErrors.unreachable(), and the method
                    // returns null if that call returns.
                    default:
                        CoroutineErrors.unreachable();
                        return null;
                }
            }

            // Every argument is added, rewritten or not, so positions in argsTmp match positions
            // in the entry and in the resource's format.
            argsTmp.add(value);
            argIndex = nextIndex;
        }

        // Falls back to the raw text when the localized format fails.
        Object formatted;
        try {
            int resId = templ.resId;
            // getString applies the arguments as format arguments to the resource text; a format
            // that does not fit them or a missing resource throws and is caught below.
            String[] argArray = (String[]) argsTmp.toArray(new String[0]);
            // Arrays.copyOf passes a same-length copy of the array as the varargs.
            formatted = ctx.getString(resId, Arrays.copyOf(argArray, argArray.length));
        } catch (Throwable e) {
            formatted = new FailureResult(e);
        }

        // A caught failure yields the raw form; otherwise the formatted string is returned.
        return (String) (Results.exceptionOrNull(formatted) != null ? Messages.raw(logTemplate) : formatted);
    }
}
