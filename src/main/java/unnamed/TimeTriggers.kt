package unnamed

import java.util.Calendar

/** The schedule of a TIME trigger: its `time` ("HH:mm", local) and, for `repeat` ONCE, its `once_at`. */
object TimeTriggers {
    /** The next moment after [now] at the config's time (today or tomorrow); null when the time is unreadable. */
    @JvmStatic
    fun nextOnceAt(now: Long, config: Map<String, String>): Long? {
        val parts = config["time"]?.split(":") ?: return null
        val hour = parts.getOrNull(0)?.trim()?.toIntOrNull()?.takeIf { it in 0..23 } ?: return null
        val minute = parts.getOrNull(1)?.trim()?.toIntOrNull()?.takeIf { it in 0..59 } ?: return null
        val at = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        if (at.timeInMillis <= now) at.add(Calendar.DAY_OF_YEAR, 1)
        return at.timeInMillis
    }
}
