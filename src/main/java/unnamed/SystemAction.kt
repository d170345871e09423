/*
 * Carries out a single device-level operation picked by the `actionType` byte and reports the
 * outcome as a success, failure or skip result. The same byte drives both the `type` getter and
 * the branch taken in `execute`, and any code outside 0 to 18 falls through to the file-write
 * branch in both. `execute` reads string arguments from `request.args`, checks them and any needed
 * permission, and then calls one platform service. The `state` map is read only to fill `{{name}}`
 * placeholders in the brightness level. Clipboard and toast work runs on the main thread,
 * wallpaper and file writes run on the IO dispatcher, and text-to-speech keeps the caller
 * suspended until speaking ends. The companion's `lastToast` is shared by every instance.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.telephony.SmsManager
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.adsf.galsabex.R
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Dispatches OS-level [ActionType]s.
 */
class SystemAction(
    @JvmField val context: Context,
    val actionType: Byte,
) : DeviceAction {

    /**
     * Shared by every instance, so a toast from any `SystemAction` can be cancelled by the next
     * one. The constants are the byte codes that `actionType` may hold.
     */
    companion object {
        /**
         * The most recently shown TOAST, or null if none has been shown.
         */
        @JvmField
        var lastToast: Toast? = null

        /**
         * Codes 0 to 18 are all distinct, and each one has its own branch in `type` and in
         * `execute`. A byte such as 19 or -1 matches none of them.
         */
        private const val TOGGLE_AIRPLANE = 0
        private const val TOGGLE_BLUETOOTH = 1
        private const val ADJUST_BRIGHTNESS = 2
        private const val MAKE_CALL = 3
        private const val COPY_TO_CLIPBOARD = 4
        private const val TOGGLE_DND = 5
        private const val LAUNCH_SHORTCUT = 6
        private const val MEDIA_CONTROL = 7
        private const val SEND_NOTIFICATION = 8
        private const val LAUNCH_APP = 9
        private const val OPEN_URL = 10
        private const val SEND_SMS = 11
        private const val SET_WALLPAPER = 12
        private const val SHARE_TEXT = 13
        private const val TOGGLE_SPEAKERPHONE = 14
        private const val SHOW_TOAST = 15
        private const val TTS_SPEAK = 16
        private const val ADJUST_VOLUME = 17
        private const val TOGGLE_WIFI = 18
    }

    /**
     * Maps the raw code to its public enum. The `else` arm pairs WRITE_FILE with the `else` branch
     * of `execute`, so both agree on codes that match no constant.
     */
    override val type: ActionType
        get() = when (actionType.toInt()) {
            TOGGLE_WIFI -> ActionType.WIFI_TOGGLE
            TOGGLE_BLUETOOTH -> ActionType.BLUETOOTH_TOGGLE
            MEDIA_CONTROL -> ActionType.MEDIA_PLAY_PAUSE
            TOGGLE_DND -> ActionType.DND_TOGGLE
            LAUNCH_APP -> ActionType.OPEN_APP
            OPEN_URL -> ActionType.OPEN_URL
            MAKE_CALL -> ActionType.CALL_PHONE
            SEND_SMS -> ActionType.SEND_SMS
            SEND_NOTIFICATION -> ActionType.NOTIFICATION
            ADJUST_VOLUME -> ActionType.VOLUME_ADJUST
            ADJUST_BRIGHTNESS -> ActionType.BRIGHTNESS_ADJUST
            TOGGLE_AIRPLANE -> ActionType.AIRPLANE_TOGGLE
            TOGGLE_SPEAKERPHONE -> ActionType.SPEAKERPHONE
            TTS_SPEAK -> ActionType.TTS
            SHOW_TOAST -> ActionType.TOAST
            LAUNCH_SHORTCUT -> ActionType.LAUNCH_SHORTCUT
            COPY_TO_CLIPBOARD -> ActionType.CLIPBOARD_COPY
            SET_WALLPAPER -> ActionType.SET_WALLPAPER
            SHARE_TEXT -> ActionType.SHARE
            else -> ActionType.WRITE_FILE
        }

    /**
     * Each branch ends in its own `return`. Missing or blank required arguments produce a failure
     * before any service is touched, except for clipboard, toast and TTS, which return
     * `ActionSkipped(null)` instead. Exceptions caught inside a branch become failures carrying a
     * message key.
     */
    override suspend fun execute(request: ActionRequest, state: MutableMap<String, String>): ActionResult {
        val params = request.args

        when (actionType.toInt()) {
            TOGGLE_WIFI -> {
                val wifiManager =
                    context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // The current state is read before deciding, so a toggle with no `state` argument
                // flips it. For example, Wi-Fi on with no argument gives `wanted = false`.
                val enabled = wifiManager.isWifiEnabled
                // ON and OFF force a state; anything else toggles.
                val requested = (params["state"] as String?)?.uppercase()
                // `state` is matched case-insensitively. "on" becomes "ON" and forces true, and
                // "off" forces false. Any other value, or none at all, gives `!enabled`.
                val wanted = requested == "ON" || (requested != "OFF" && !enabled)
                // `setWifiEnabled` is called only when a change is needed. The branch reports
                // success even when it falls back to the panel, so success here does not prove
                // that Wi-Fi changed.
                if (wanted != enabled && !wifiManager.setWifiEnabled(wanted)) {
                    // Fall back to the system Wi-Fi panel when the toggle is refused.
                    context.startActivity(
                        Intent(Settings.Panel.ACTION_WIFI)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
                return ActionSuccess
            }

            TOGGLE_BLUETOOTH -> {
                // A device with no Bluetooth adapter yields a null `adapter` and fails straight
                // away.
                val adapter =
                    (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
                        ?: return ActionFailure(Messages.message("bt_no_adapter"))
                val enabled = adapter.isEnabled
                val requested = (params["state"] as String?)?.uppercase()
                val wanted = requested == "ON" || (requested != "OFF" && !enabled)
                if (wanted != enabled) {
                    // On API 33 and up the adapter is never switched directly. The settings screen
                    // opens, and the branch still returns success.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // From API 33 on, route the user to the system Bluetooth settings instead.
                        context.startActivity(
                            Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    } else if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) !=
                            PackageManager.PERMISSION_GRANTED
                    ) {
                        return ActionFailure(Messages.message("bt_permission"))
                    } else {
                        @Suppress("DEPRECATION")
                        val accepted = if (wanted) adapter.enable() else adapter.disable()
                        if (!accepted) return ActionFailure(Messages.message("bt_failed"))
                    }
                }
                return ActionSuccess
            }

            TOGGLE_AIRPLANE -> {
                // Writing global settings needs WRITE_SECURE_SETTINGS, which an app cannot hold
                // without it being granted from outside the app. The failure message is given the
                // package name for that reason.
                if (context.checkPermission(
                        "android.permission.WRITE_SECURE_SETTINGS",
                        Process.myPid(),
                        Process.myUid(),
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return ActionFailure(
                        Messages.message("airplane_adb", context.packageName),
                    )
                }
                val resolver = context.contentResolver
                // A missing setting counts as 0, which means airplane mode is off.
                val enabled = Settings.Global.getInt(
                    resolver,
                    Settings.Global.AIRPLANE_MODE_ON,
                    0,
                ) != 0
                val requested = (params["state"] as String?)?.uppercase()
                val wanted = requested == "ON" || (requested != "OFF" && !enabled)
                if (wanted != enabled) {
                    try {
                        // The value is written first, and then the change broadcast is sent with
                        // the new state under the `state` extra. A SecurityException from either
                        // call becomes a failure that carries the exception text.
                        Settings.Global.putInt(
                            resolver, Settings.Global.AIRPLANE_MODE_ON, if (wanted) 1 else 0,
                        )
                        context.sendBroadcast(
                            Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", wanted),
                        )
                    } catch (e: SecurityException) {
                        return ActionFailure(Messages.message("airplane_failed", e.message))
                    }
                }
                return ActionSuccess
            }

            MEDIA_CONTROL -> {
                // A missing `action` argument means TOGGLE. Any value other than PLAY or PAUSE
                // also ends up as the play/pause key.
                val action = (params["action"] as String?)?.uppercase() ?: "TOGGLE"
                val audio =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val keyCode = when (action) {
                    "PLAY" -> KeyEvent.KEYCODE_MEDIA_PLAY
                    "PAUSE" -> KeyEvent.KEYCODE_MEDIA_PAUSE
                    else -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                }
                // A key press is sent as a DOWN event followed by an UP event for the same key
                // code, so the receiver sees one complete press.
                audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
                audio.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
                return ActionSuccess
            }

            TOGGLE_DND -> {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Without notification policy access, `setInterruptionFilter` cannot be used, so
                // the branch fails before reading or changing anything.
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    return ActionFailure(Messages.message("dnd_access"))
                }
                // Any filter other than ALL, such as NONE or ALARMS, counts as Do Not Disturb
                // being on. A toggle from those states therefore restores ALL.
                val enabled =
                    notificationManager.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL
                val requested = (params["state"] as String?)?.uppercase()
                val wanted = requested == "ON" || (requested != "OFF" && !enabled)
                // The filter is always written, even if it already matches. Turning the mode on
                // always selects PRIORITY, whatever stricter filter was active before.
                notificationManager.setInterruptionFilter(
                    if (wanted) NotificationManager.INTERRUPTION_FILTER_PRIORITY
                    else NotificationManager.INTERRUPTION_FILTER_ALL,
                )
                return ActionSuccess
            }

            OPEN_URL -> {
                // A blank URL is treated the same as a missing one. A string that parses but has
                // no handling activity fails inside the `try` instead.
                val url = (params["url"] as String?)
                    ?.takeUnless { it.isBlank() }
                    ?: return ActionFailure(Messages.message("url_none"))
                return try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                    ActionSuccess
                } catch (e: Exception) {
                    ActionFailure(Messages.message("url_open_failed", e.message), e)
                }
            }

            LAUNCH_APP -> {
                val packageName = (params["package_name"] as String?)
                    ?.takeUnless { it.isBlank() }
                    ?: return ActionFailure(Messages.message("app_no_package"))
                // `getLaunchIntentForPackage` returns null for a package that is not installed or
                // that has no launcher entry, and both cases give the same failure.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                    ?: return ActionFailure(Messages.message("app_not_found", packageName))
                // `FLAG_ACTIVITY_NEW_TASK` is needed because `context` may not be an Activity.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                return try {
                    context.startActivity(launchIntent)
                    ActionSuccess
                } catch (e: Exception) {
                    ActionFailure(Messages.message("app_launch_failed", packageName, e.message), e)
                }
            }

            MAKE_CALL -> {
                // The number is trimmed and otherwise passed through unchanged into a `tel:` URI.
                // For example, " 555 0100 " becomes "tel:555 0100".
                val number = (params["number"] as String?)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: return ActionFailure(Messages.message("call_no_number"))
                return try {
                    // ACTION_CALL places the call directly.
                    context.startActivity(
                        Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                    ActionSuccess
                } catch (e: Throwable) {
                    failureFor("call_failed", e)
                }
            }

            SEND_SMS -> {
                val number = (params["number"] as String?)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: return ActionFailure(Messages.message("sms_no_number"))
                // Both the number and the message are trimmed, and each is required to be
                // non-blank, before any SMS service is looked up.
                val message = (params["message"] as String?)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: return ActionFailure(Messages.message("sms_no_message"))
                return try {
                    // Direct send without any UI.
                    val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // A null service here would throw at `!!`. That error is caught by the
                        // `Throwable` handler below, like any send error.
                        context.getSystemService(SmsManager::class.java)!!
                    } else {
                        @Suppress("DEPRECATION")
                        SmsManager.getDefault()
                    }
                    // divideMessage splits text longer than a single SMS into parts.
                    smsManager.sendMultipartTextMessage(
                        number, null, smsManager.divideMessage(message), null, null,
                    )
                    ActionSuccess
                } catch (e: Throwable) {
                    failureFor("sms_failed", e)
                }
            }

            SEND_NOTIFICATION -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that level no
                // check is made.
                if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return ActionFailure(Messages.message("notif_permission"))
                }
                // A blank or missing title falls back to "GalsaBex".
                val title = (params["title"] as String?)
                    ?.takeIf { it.isNotBlank() } ?: "GalsaBex"
                // The body is trimmed and may be empty. When it is blank, the notification carries
                // only its title.
                val text = (params["message"] as String?)?.trim().orEmpty()
                // The low 32 bits of the current time serve both as the notification ID and as the
                // PendingIntent request code. Each post therefore gets its own notification and
                // its own tap intent, unless two posts land in the same millisecond, in which case
                // the later one replaces the earlier.
                val notificationId = System.currentTimeMillis().toInt()

                // Optional tap target (`tap_action`). An unresolvable target still posts the
                // notification, without a tap action, and then fails the action.
                val tapActionName = (params["tap_action"] as String?)
                    ?.trim()?.uppercase() ?: "NONE"
                // Produces one of three outcomes: an intent to attach, a failure message, or no
                // tap action. Any `tap_action` other than the three names listed, including the
                // default "NONE", gives no tap action.
                val tapOutcome = when (tapActionName) {
                    "OPEN_URL" -> {
                        val url = (params["tap_url"] as String?)?.trim()
                        // Only this target trims its value and then tests for empty. The other two
                        // targets test for blank.
                        if (url.isNullOrEmpty()) {
                            TapFailed(Messages.message("notif_tap_no_url"))
                        } else {
                            TapIntent(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                            )
                        }
                    }
                    "OPEN_APP" -> {
                        val pkg = (params["tap_package"] as String?)?.takeUnless { it.isBlank() }
                        if (pkg == null) {
                            TapFailed(Messages.message("notif_tap_no_app"))
                        } else {
                            val launch = context.packageManager.getLaunchIntentForPackage(pkg)
                            if (launch == null) {
                                TapFailed(Messages.message("notif_tap_app_missing", pkg))
                            } else {
                                TapIntent(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    }
                    "OPEN_SHORTCUT" -> {
                        val uri = (params["tap_shortcut_uri"] as String?)?.takeUnless { it.isBlank() }
                        if (uri == null) {
                            TapFailed(Messages.message("notif_tap_no_shortcut"))
                        } else {
                            // Shortcut URIs go through the same `ShortcutRegistry` lookup as
                            // LAUNCH_SHORTCUT, so a URI that launch would reject is also refused
                            // as a tap target.
                            when (val resolved = ShortcutRegistry.resolve(context, uri)) {
                                is Resolved ->
                                    TapIntent(resolved.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                is Invalid ->
                                    TapFailed(Messages.message("notif_tap_bad_shortcut"))
                                NotInRegistry ->
                                    TapFailed(Messages.message("notif_tap_blocked_shortcut"))
                            }
                        }
                    }
                    else -> TapNone
                }

                val builder =
                    NotificationCompat.Builder(context, "galsabex_actions")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                // Expand long text into a BigText reading view so the full message shows.
                if (text.isNotBlank()) {
                    builder.setContentText(text)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                }
                // `FLAG_IMMUTABLE` keeps the wrapped intent from being changed by whoever fires
                // it. `FLAG_UPDATE_CURRENT` refreshes the extras when a PendingIntent with the
                // same request code already exists.
                if (tapOutcome is TapIntent) {
                    builder.setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            notificationId,
                            tapOutcome.intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                }
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(notificationId, builder.build())
                // This check runs after `notify`, so a bad tap target still shows the notification
                // while the action reports failure.
                if (tapOutcome is TapFailed) return ActionFailure(tapOutcome.message)
                return ActionSuccess
            }

            ADJUST_VOLUME -> {
                // Absolute: map a 0-100 percentage onto the chosen stream, or accept a raw
                // index, either way clamped to the stream's range.
                val streamType = streamTypeFor(params["stream"] as String?)
                val audio =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val max = audio.getStreamMaxVolume(streamType)
                // A `volume_percent` that is not a number parses to null, and the branch then
                // falls back to `level`. For example, 50% on a stream with a maximum of 15 gives
                // 7.5, which rounds to 8.
                val target = when (val percent = (params["volume_percent"] as String?)?.toIntOrNull()) {
                    null -> {
                        // A raw `level` is not clamped here. A value of 20 on a stream whose
                        // maximum is 15 is clamped to 15 at the `setStreamVolume` call below.
                        val raw = params["level"] as String?
                        raw?.toIntOrNull()
                            ?: return ActionFailure(Messages.message("volume_no_level"))
                    }

                    else -> (percent.coerceIn(0, 100) / 100f * max).roundToInt()
                }
                return try {
                    // A flags value of 0 changes the volume without showing any UI or playing a
                    // sound. A SecurityException, such as one raised while Do Not Disturb blocks
                    // the change, becomes a failure.
                    audio.setStreamVolume(streamType, target.coerceIn(0, max), 0)
                    ActionSuccess
                } catch (e: SecurityException) {
                    ActionFailure(Messages.message("volume_dnd", e.message), e)
                }
            }

            ADJUST_BRIGHTNESS -> {
                // Writing system settings needs the user to have granted write-settings access,
                // and `canWrite` reports whether that grant exists.
                if (!Settings.System.canWrite(context)) {
                    return ActionFailure(Messages.message("write_settings"))
                }
                // Accept a raw 0-255 level or a 0-100 percentage.
                val brightness = if (params["extra_dim"] == "true") {
                    1 // Lowest non-zero brightness
                } else {
                    // Replace {{name}} placeholders with values from the state map.
                    val raw = Regex("\\{\\{([^}]+)\\}\\}").replace(params["level"] as String? ?: "") { match ->
                        state[match.groupValues[1].trim()]?.toString() ?: match.value
                    }
                    val level = raw.toIntOrNull()
                        ?: return ActionFailure(Messages.message("brightness_no_level"))
                    // Integer arithmetic truncates. For example, PCT 50 gives 50 * 255 / 100 =
                    // 127, and 100 gives 255. Out-of-range input is clamped before the conversion.
                    if ((params["brightness_unit"] as String?) == "PCT") {
                        level.coerceIn(0, 100) * 255 / 100
                    } else {
                        level.coerceIn(0, 255)
                    }
                }
                val resolver = context.contentResolver
                // Automatic brightness is switched to manual before the level is written, so the
                // level is set as a fixed value rather than under adaptive control.
                Settings.System.putInt(
                    resolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                )
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
                return ActionSuccess
            }

            COPY_TO_CLIPBOARD -> {
                val raw = (params["text"] as String?)
                    ?.takeUnless { it.isBlank() } ?: return ActionSkipped(null)
                val text = raw
                // The clipboard call is made on the main dispatcher, and the coroutine resumes
                // here once the clip has been set.
                withContext(Dispatchers.Main) {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("GalsaBex", text))
                }
                return ActionSuccess
            }

            SHOW_TOAST -> {
                val text = (params["message"] as String?)
                    ?.takeUnless { it.isBlank() } ?: return ActionSkipped(null)
                val message = text
                // Toasts need a thread with a Looper, so they are created and shown on the main
                // dispatcher. Keeping every `lastToast` read and write on that thread also keeps
                // the shared field in step.
                withContext(Dispatchers.Main) {
                    // Replace any in-flight toast so rapid automations can't queue up
                    // behind each other on screen.
                    lastToast?.cancel()
                    lastToast =
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).also { it.show() }
                }
                return ActionSuccess
            }

            LAUNCH_SHORTCUT -> {
                // A missing or blank URI fails here, before the registry is consulted.
                val uri = (params["intent_uri"] as String?)
                    ?.takeUnless { it.isBlank() } ?: return ActionFailure(
                    Messages.message("shortcut_none"),
                )
                // `label` defaults to the raw URI and is used only in failure messages.
                val label = params["label"] as String? ?: uri
                // Only a URI that the registry resolves is started. A malformed URI reports the
                // registry's reason, and a URI not in the registry is reported with the same key
                // used for a SecurityException.
                return when (val resolved = ShortcutRegistry.resolve(context, uri)) {
                    is Resolved -> {
                        // Launch the intent the registry resolved.
                        val toStart = resolved.intent
                        toStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The catch order matters. `ActivityNotFoundException` and
                        // `SecurityException` must come before `Exception`, or the general handler
                        // would take them.
                        try {
                            context.startActivity(toStart)
                            ActionSuccess
                        } catch (e: ActivityNotFoundException) {
                            ActionFailure(Messages.message("shortcut_missing", label), e)
                        } catch (e: SecurityException) {
                            ActionFailure(Messages.message("shortcut_blocked", label), e)
                        } catch (e: Exception) {
                            ActionFailure(Messages.message("shortcut_failed", label, e.message), e)
                        }
                    }
                    is Invalid ->
                        ActionFailure(Messages.message("shortcut_invalid", resolved.reason))

                    NotInRegistry ->
                        ActionFailure(Messages.message("shortcut_blocked", label))
                }
            }

            SET_WALLPAPER -> {
                val imageUri = (params["image"] as String?)?.trim()
                    ?.takeUnless { it.isBlank() } ?: return ActionFailure(
                    Messages.message("wallpaper_no_image"),
                )
                // The target is matched case-sensitively. Only "LOCK" or "HOME" selects one
                // screen, and anything else, including "lock" or a missing value, sets both.
                val target = params["target"] as String?
                val which = when (target) {
                    "LOCK" -> WallpaperManager.FLAG_LOCK
                    "HOME" -> WallpaperManager.FLAG_SYSTEM
                    else -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                }
                // Reading the image and decoding it in `setStream` are blocking, so both run on
                // the IO dispatcher.
                return withContext(Dispatchers.IO) {
                    try {
                        // `use` closes the stream even if `setStream` throws. A null crop hint
                        // applies the whole image, and `true` allows the wallpaper to be backed
                        // up.
                        stream(imageUri).use { input ->
                            WallpaperManager.getInstance(context).setStream(input, null, true, which)
                        }
                        ActionSuccess
                    } catch (e: Exception) {
                        ActionFailure(Messages.message("wallpaper_failed", e.message), e)
                    }
                }
            }

            SHARE_TEXT -> {
                val text = (params["text"] as String?)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?: return ActionFailure(Messages.message("share_no_text"))
                return try {
                    // Both the inner intent and the chooser get `FLAG_ACTIVITY_NEW_TASK`, since
                    // the chooser is started from `context`.
                    val send = Intent(Intent.ACTION_SEND)
                    send.type = "text/plain"
                    send.putExtra(Intent.EXTRA_TEXT, text)
                    send.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val chooser = Intent.createChooser(send, "Share via")
                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(chooser)
                    ActionSuccess
                } catch (e: Throwable) {
                    failureFor("share_failed", e)
                }
            }

            TTS_SPEAK -> {
                val spoken = (params["text"] as String?)?.takeUnless { it.isBlank() }
                    ?: return ActionSkipped(null)
                // The engine speaks on its own thread and reports back through the listener;
                // this action stays suspended until the speech has finished.
                return suspendCancellableCoroutine<ActionResult> { continuation ->
                    var tts: TextToSpeech? = null
                    // The init callback reads `tts` through a local. If it runs before the
                    // constructor's result has been assigned, `engine` is null and the branch
                    // fails instead of dereferencing null.
                    tts = TextToSpeech(context) { status ->
                        val engine = tts
                        if (status != TextToSpeech.SUCCESS || engine == null) {
                            engine?.shutdown()
                            if (continuation.isActive) {
                                continuation.resume(ActionFailure(Messages.message("tts_init")))
                            }
                            return@TextToSpeech
                        }
                        engine.setOnUtteranceProgressListener(
                            object : UtteranceProgressListener() {
                                override fun onStart(utteranceId: String?) {}

                                override fun onDone(utteranceId: String?) {
                                    engine.shutdown()
                                    if (continuation.isActive) continuation.resume(ActionSuccess)
                                }

                                @Deprecated("Deprecated in Java")
                                override fun onError(utteranceId: String?) {
                                    engine.shutdown()
                                    if (continuation.isActive) {
                                        continuation.resume(ActionFailure(Messages.message("tts_error")))
                                    }
                                }
                            },
                        )
                        // `QUEUE_FLUSH` drops anything already queued on this engine. The
                        // utterance ID is passed so that the progress listener receives `onDone`
                        // and `onError` for this text.
                        if (engine.speak(spoken, TextToSpeech.QUEUE_FLUSH, null, "galsabex-tts") ==
                            TextToSpeech.ERROR
                        ) {
                            engine.shutdown()
                            if (continuation.isActive) {
                                continuation.resume(ActionFailure(Messages.message("tts_error")))
                            }
                        }
                    }
                    // If the caller is cancelled, the engine is shut down, which also stops speech
                    // that is still in progress.
                    continuation.invokeOnCancellation { tts?.shutdown() }
                }
            }

            TOGGLE_SPEAKERPHONE -> {
                // Anything but OFF turns the speakerphone on.
                val off = (params["state"] as String?)?.uppercase() == "OFF"
                val wanted = !off
                val audio =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // From API 31 the speaker is chosen as the communication device rather than
                // through the deprecated speakerphone flag.
                val applied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (wanted) {
                        // ON routes to the built-in speaker, OFF restores the default device.
                        val speaker = audio.availableCommunicationDevices.firstOrNull {
                            it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                        } ?: return ActionFailure(Messages.message("speaker_none"))
                        // The `Boolean` result of `setCommunicationDevice` becomes `applied`, so a
                        // device that is refused ends in the `speaker_rejected` failure.
                        audio.setCommunicationDevice(speaker)
                    } else {
                        audio.clearCommunicationDevice()
                        true
                    }
                } else {
                    @Suppress("DEPRECATION")
                    audio.isSpeakerphoneOn = wanted
                    @Suppress("DEPRECATION")
                    audio.isSpeakerphoneOn == wanted
                }
                return if (applied) ActionSuccess else ActionFailure(Messages.message("speaker_rejected"))
            }

            else -> {
                val rawPath = (params["path"] as String?)?.trim()
                    ?.takeUnless { it.isBlank() } ?: return ActionFailure(
                    Messages.message("write_no_path"),
                )
                val path = rawPath
                // A missing `content` writes an empty string, which leaves an existing file
                // emptied.
                val text = (params["content"] as String?) ?: ""
                // Reject a traversing path.
                val segments = path.split('/')
                // Only whole ".." segments are rejected. For example, "a/../b" fails, while "a..b"
                // passes.
                if (segments.any { it == ".." }) {
                    return ActionFailure(Messages.message("write_dotdot"))
                }
                // If `canonicalPath` throws, for example on an I/O error while resolving, the
                // write is refused with the same key as a private path.
                val canonical = runCatching { File(path).canonicalPath }.getOrNull()
                    ?: return ActionFailure(Messages.message("write_private"))

                // Reject paths inside the app's own data directories, including the
                // device protected one.
                val dpsDataDir = runCatching {
                    context.createDeviceProtectedStorageContext().dataDir
                }.getOrNull()
                val privateRoots = listOfNotNull(
                    context.dataDir,
                    dpsDataDir,
                ).map { it.canonicalPath }
                // Appending "/" stops a sibling from matching by prefix. For example, with a root
                // of "/x/app", "/x/app/f" is rejected but "/x/app2/f" is not.
                val inPrivate = privateRoots.any { canonical == it || canonical.startsWith("$it/") }
                if (inPrivate) {
                    return ActionFailure(Messages.message("write_private"))
                }
                return withContext(Dispatchers.IO) {
                    try {
                        // `writeText` creates the file or replaces its contents. A missing parent
                        // directory or a denied permission throws, and the exception becomes a
                        // failure.
                        File(path).writeText(text)
                        ActionSuccess
                    } catch (e: Exception) {
                        ActionFailure(Messages.message("write_failed", e.message), e)
                    }
                }
            }
        }
    }

    /**
     * Opens a readable stream from a wallpaper source, a content:// URI or a file path.
     * Throws IllegalStateException when the source is gone.
     */
    fun stream(source: String): InputStream = if (source.startsWith("content://")) {
        context.contentResolver.openInputStream(Uri.parse(source))
            ?: error(Messages.message("wallpaper_gone"))
    } else {
        val file = File(source)
        // Any other string is treated as a filesystem path. The caller's `catch (e: Exception)`
        // turns the IllegalStateException from `error` into a wallpaper failure.
        if (file.exists()) {
            FileInputStream(file)
        } else {
            error(Messages.message("wallpaper_gone"))
        }
    }
}
