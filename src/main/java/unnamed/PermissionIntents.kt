package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The settings screen where the user grants a special access that no runtime request grants. */
object PermissionIntents {
    @JvmStatic
    fun intentFor(context: Context, kind: PermissionKind): Intent? {
        val app = Uri.fromParts("package", context.packageName, null)
        return when (kind) {
            PermissionKind.EXACT_ALARM -> Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, app)
            PermissionKind.ACCESSIBILITY -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            PermissionKind.NOTIFICATION_LISTENER -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            // "Allow all the time" is chosen on the app's own settings page.
            PermissionKind.BACKGROUND_LOCATION -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app)
            PermissionKind.DND -> Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            PermissionKind.WRITE_SETTINGS -> Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, app)
            // Granted only over adb; no settings screen offers it.
            PermissionKind.WRITE_SECURE_SETTINGS -> null
        }
    }
}
