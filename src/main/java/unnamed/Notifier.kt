package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** Why a flow did not run: a [Messages.message] text. */
data class Skipped(val reason: String)

/** Checks a flow's conditions before it runs, each through the [Condition] of its type. */
class Notifier(conditions: Set<Condition>) {
    private val byType: Map<WifiState, Condition> = conditions.associateBy { it.type }

    /** Null when every condition holds (a negated one when it does not), else the first failure. */
    suspend fun notify(rules: List<WifiRule>, params: Map<String, String>): Skipped? {
        for (rule in rules) {
            if (rule.type == WifiState.UNKNOWN) return Skipped(Messages.message("cond_unknown_type", rule.name))
            val condition = byType[rule.type]
                ?: return Skipped(Messages.message("cond_no_evaluator", rule.type.name))
            val met = try {
                condition.evaluate(rule, params) == true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return Skipped(Messages.message("cond_failed", rule.type.name, e.message))
            }
            if (met == rule.negated) return Skipped(Messages.message("cond_not_met", rule.type.name))
        }
        return null
    }
}

/** A run in progress. */
data class RunRecord(val startedAt: Long, val flowId: String, val flowName: String)

/** The trigger events an ALL flow has seen so far, per flow id and trigger id. */
class TriggerCache {
    val entries = HashMap<String, LinkedHashMap<String, CacheEntry>>()

    /** How long a trigger's event waits for the flow's other triggers. */
    fun ttl(): Long = WINDOW_MS

    fun isExpired(entry: CacheEntry, window: Long): Boolean = System.currentTimeMillis() - entry.now > window

    private companion object {
        const val WINDOW_MS = 60_000L
    }
}

/** One trigger's event: when it came and its parameters. */
data class CacheEntry(val now: Long, val params: Map<String, String>)
