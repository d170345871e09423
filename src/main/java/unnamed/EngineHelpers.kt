package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Build

// Helpers ProviderFactory hands the engine (cases 4, 42, 43); the engine only holds them.

class AlarmPermissionChecker(val context: Context) {
    /** Exact alarms need no grant before Android 12. */
    fun canScheduleExactAlarms(): Boolean =
        Build.VERSION.SDK_INT < 31 || (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
}

class NotificationHelper(val context: Context)

class WakeLockHelper(val context: Context)
