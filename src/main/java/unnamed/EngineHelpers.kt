package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.galsabex.receiver.TimeTriggerReceiver
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale

// Helpers ProviderFactory hands the engine (cases 4, 42, 43).

class AlarmPermissionChecker(val context: Context) {
    /** Exact alarms need no grant before Android 12. */
    fun canScheduleExactAlarms(): Boolean =
        Build.VERSION.SDK_INT < 31 || (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

    // It also sets the exact alarms of TIME triggers (ExactAlarmPermissionReceiver calls it
    // timeTriggerScheduler).
    private val alarms: AlarmManager get() = context.getSystemService(AlarmManager::class.java)!!

    /** Sets the next alarm of every enabled flow's TIME trigger and cancels the alarms of the rest. */
    fun update(flows: List<FlowEntry>) {
        val prefs = context.getSharedPreferences("galsabex_alarms", Context.MODE_PRIVATE)
        val armed = HashSet<String>()
        for (flow in flows) {
            if (!flow.enabled) continue
            for (trigger in flow.triggers) {
                if (trigger.type == TriggerType.TIME && schedule(flow.id, trigger)) armed += trigger.id
            }
        }
        for (id in prefs.getStringSet("armed", emptySet())!! - armed) cancel(id)
        prefs.edit().putStringSet("armed", armed).apply()
    }

    /** Sets the trigger's next alarm; false (and no alarm) when it has no next time. */
    fun schedule(flowId: String, trigger: ImageRequest, after: Long = System.currentTimeMillis()): Boolean {
        val at = nextTime(trigger.args, after)
        if (at == null) {
            cancel(trigger.id)
            return false
        }
        val args = Bundle()
        trigger.args.forEach { (k, v) -> args.putString(k, v) }
        val intent = Intent(context, TimeTriggerReceiver::class.java)
            .putExtra("flow_id", flowId)
            .putExtra("trigger_id", trigger.id)
            .putExtra("trigger_args", args)
            .putExtra("at", at)
        val pending = PendingIntent.getBroadcast(
            context, trigger.id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Without the exact-alarm permission the alarm may come late rather than not at all.
        if (canScheduleExactAlarms()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        }
        return true
    }

    private fun cancel(triggerId: String) {
        PendingIntent.getBroadcast(
            context, triggerId.hashCode(), Intent(context, TimeTriggerReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        )?.let { alarms.cancel(it) }
    }

    companion object {
        /**
         * The next time after [now] that a TIME trigger fires: ONCE at its once_at (null once
         * past), otherwise daily at "time" (HH:mm) on "days" (MON..SUN, comma separated; blank
         * means every day). Null without a readable time.
         */
        @JvmStatic
        fun nextTime(args: Map<String, String>, now: Long): Long? {
            if (args["repeat"] == "ONCE") return args["once_at"]?.toLongOrNull()?.takeIf { it > now }
            val time = args["time"]?.let { runCatching { LocalTime.parse(it.trim()) }.getOrNull() } ?: return null
            val days = args["days"].orEmpty().split(",").map { it.trim().uppercase(Locale.ROOT) }.filter { it.isNotEmpty() }
            val zone = ZoneId.systemDefault()
            val today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
            for (offset in 0L..7L) {
                val date = today.plusDays(offset)
                if (days.isNotEmpty() && date.dayOfWeek.name.substring(0, 3) !in days) continue
                val at = date.atTime(time).atZone(zone).toInstant().toEpochMilli()
                if (at > now) return at
            }
            return null
        }
    }
}

class NotificationHelper(val context: Context) {
    /** Enables the NFC tag activity only while some enabled flow has an NFC_TAG trigger. */
    fun setActive(active: Boolean) {
        val state = if (active) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, "com.galsabex.nfc.NfcTagRunActivity"), state, PackageManager.DONT_KILL_APP,
        )
    }
}

class WakeLockHelper(val context: Context)
