package unnamed

import android.content.Context

// Helpers ProviderFactory hands the engine (cases 4, 42, 43); the engine only holds them.

class AlarmPermissionChecker(val context: Context)

class NotificationHelper(val context: Context)

class WakeLockHelper(val context: Context)
