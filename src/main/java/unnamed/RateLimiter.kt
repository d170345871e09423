package unnamed

/** A step runs at most [maxRuns] times within [windowMs]. */
data class RateLimit(val maxRuns: Int, val windowMs: Long) {
    companion object {
        /** From the step's "rate_limit_max_runs" (default 1) and "rate_limit_window_sec"; null without a window. */
        fun fromItem(item: ActionRequest): RateLimit? {
            val seconds = item.args["rate_limit_window_sec"]?.trim()?.toLongOrNull() ?: return null
            if (seconds <= 0) return null
            val maxRuns = item.args["rate_limit_max_runs"]?.trim()?.toIntOrNull() ?: 1
            return RateLimit(maxRuns.coerceAtLeast(1), seconds * 1000)
        }
    }
}

/** Counts the runs of each step of each flow, for as long as the engine lives. */
class RateLimiter {
    private val runs = HashMap<String, ArrayDeque<Long>>()

    /** Records a run and returns true, or returns false when the step has used up its window. */
    @Synchronized
    fun tryAcquire(rule: FlowEntry, item: ActionRequest, limit: RateLimit): Boolean {
        val now = System.currentTimeMillis()
        val times = runs.getOrPut(rule.id + "/" + item.id) { ArrayDeque() }
        while (times.isNotEmpty() && now - times.first() >= limit.windowMs) times.removeFirst()
        if (times.size >= limit.maxRuns) return false
        times.addLast(now)
        return true
    }
}

/** Parameters that must be written out, never filled from a {{template}}. */
object LiteralParams {
    val BY_TYPE: Map<ActionType, List<String>> = mapOf(
        ActionType.CALL_PHONE to listOf("number"),
        ActionType.SEND_SMS to listOf("number"),
        ActionType.LAUNCH_SHORTCUT to listOf("intent_uri"),
        ActionType.WRITE_FILE to listOf("path"),
    )
}

object GlobalVariables {
    fun undeclaredMessage(name: String): String = Messages.message("unknown_global", name)
}
