/*
 * Runs a stored flow when one of its triggers fires: it collects trigger events for flows that
 * need all their triggers, checks the flow's conditions, executes its actions and writes one
 * execution log per run. runTrigger resolves the flow and its parameters, then hands off to
 * executeFlow. executeFlow keeps a per-flow running marker in a shared state flow, guarded by
 * lock, so a second call for the same flow returns null while the first is in progress. The marker
 * is removed in a finally block, so it clears after success, skip, failure and cancellation alike.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class FlowEngine(
    val repository: FlowStore,
    private val executor: ExecutionLogRepository,
    val triggers: Set<*>,
    actions: Set<DeviceAction>,
    private val conditions: Set<Condition>,
    val settings: AlarmPermissionChecker,
    val clock: NotificationHelper,
    @JvmField val context: Context,
    private val triggerSource: WakeLockHelper,
) {
    /**
     * If two actions share a type, the last one wins.
     */
    private val actionsByType: LinkedHashMap<ActionType, DeviceAction> =
        LinkedHashMap(actions.associateBy { it.type })
    /**
     * Built on first use, so one rate limiter is created per engine and shared by every run.
     */
    private val reportWriter: ActionExecutor by lazy { ActionExecutor(actionsByType, RateLimiter()) }
    private val notifier: Notifier by lazy { Notifier(conditions) }
    private val cache = TriggerCache()
    private val lock = Any()
    /**
     * Holds one RunRecord per running flow; lock serialises the check-then-add so two callers
     * cannot both pass the duplicate check.
     */
    private val history = MutableStateFlow<List<RunRecord>>(emptyList())

    val scope = history.asStateFlow()

    fun clearHistory(flowId: String) {
        synchronized(lock) {
            history.value = history.value.filter { r -> r.flowId != flowId }
        }
    }

    private suspend fun executeFlow(
        flow: FlowEntry,
        params: Map<String, String>,
        onStep: (suspend (String) -> Unit)?,
    ): StepStatus? {
        synchronized(lock) {
            // Null here means the flow is already running; the return happens before the try, so
            // this call does not clear the other run's marker.
            if (history.value.any { it.flowId == flow.id }) return null
            history.value = history.value + RunRecord(System.currentTimeMillis(), flow.id, flow.name)
        }
        try {
        val start = System.currentTimeMillis()
        val triggerMeta = executor.prepareParams()

        // Caller params come after the defaults in the sum, so a caller value replaces a default
        // one, e.g. type=TIME beats MANUAL.
        val allParams = mapOf(
            "type" to "MANUAL",
            "timestamp" to System.currentTimeMillis().toString()
        ) + params

        // Only a Skipped result stops the run; any other outcome goes on to execution.
        when (val n = notifier.notify(flow.conditions, buildParams(flow, triggerMeta, allParams))) {
            is Skipped -> {
                Log.d(
                    "FlowEngine",
                    "Flow '${flow.name}' skipped: ${Messages.raw(n.reason)}"
                )
                // A skipped run is still logged, with its reason and elapsed time but no step
                // reports.
                repository.insertRun(
                    ExecutionLog(
                        UUID.randomUUID().toString(),
                        flow.id,
                        start,
                        StepStatus.SKIPPED,
                        n.reason,
                        System.currentTimeMillis() - start
                    ),
                    emptyList()
                )
                return StepStatus.SKIPPED
            }
            else -> {}
        }

        val prefs = context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE)
        // Shown unless the setting is off; it is posted on the main thread because a Toast must be
        // created there.
        if (prefs.getBoolean("execution_toast_enabled", true)) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, flow.name, Toast.LENGTH_SHORT).show()
            }
        }

        // Collects step reports as the executor emits them; drain takes the execution id so the
        // reports attach to the matching log row.
        val reports = StepReports()
        val result = try {
            val detailed = context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE)
                .getBoolean("detailed_execution_log", false)
            reportWriter.executeRule(
                flow,
                triggerMeta,
                allParams,
                onStep,
                executor::updateValue,
                reports::add,
                detailed
            )
        } catch (c: CancellationException) {
            // record the interrupted run even though the coroutine is being cancelled
            withContext(NonCancellable) {
                // NonCancellable lets the suspend insert finish inside an already cancelled
                // coroutine; the rethrow below keeps the cancellation going to the caller.
                val execId = UUID.randomUUID().toString()
                repository.insertRun(
                    ExecutionLog(
                        execId,
                        flow.id,
                        start,
                        StepStatus.FAIL,
                        "cancelled",
                        System.currentTimeMillis() - start
                    ),
                    reports.drain(execId)
                )
            }
            throw c
        } catch (e: Exception) {
            // Any other exception becomes a failed result, so it is logged as an ordinary FAIL
            // instead of escaping.
            ActionFailure(Messages.message("unexpected", e.message), e)
        }
        val duration = System.currentTimeMillis() - start

        val status = when (result) {
            is ActionSuccess -> StepStatus.SUCCESS
            is ActionSkipped -> StepStatus.SKIPPED
            is ActionFailure -> StepStatus.FAIL
        }
        val execId = UUID.randomUUID().toString()
        // Only failures store a message; success and skipped rows store null.
        repository.insertRun(
            ExecutionLog(
                execId,
                flow.id,
                start,
                status,
                (result as? ActionFailure)?.message,
                duration
            ),
            reports.drain(execId)
        )

        return status
        } finally {
            clearHistory(flow.id)
        }
    }

    suspend fun runTrigger(
        triggerId: String,
        triggerParams: Map<String, String> = emptyMap(),
        triggerKey: String? = null,
        onStep: (suspend (String) -> Unit)? = null,
    ): StepStatus? {
        // Null for an unknown trigger id is the same value the caller gets when the flow is
        // waiting or already running.
        val flow = repository.getFlow(triggerId) ?: return null
        var resolvedParams: Map<String, String> = triggerParams
        // The merge applies only to keyed events for ALL flows with more than one trigger; all
        // other cases run at once with the params as given.
        if (triggerKey != null && flow.triggerLogic == LogicOperator.ALL && flow.triggers.size > 1) {
            // ALL mode: fire only once every trigger in the flow has logged its event.
            val expected = flow.triggers.map { it.id }
            val merged: Map<String, String>? = synchronized(cache) {
                val window = cache.ttl()
                val flowCache = cache.entries.getOrPut(flow.id) { LinkedHashMap() }
                val expectedSet = expected.toSet()
                // drop entries that no longer belong to the flow's triggers or are stale
                flowCache.entries.removeAll { (key, entry) -> key !in expectedSet || cache.isExpired(entry, window) }
                // Removing before putting moves the key to the end of the insertion order, so a
                // re-fired trigger counts as newest.
                flowCache.remove(triggerKey)
                flowCache[triggerKey] = CacheEntry(now = System.currentTimeMillis(), params = resolvedParams)
                if (expectedSet.all { it in flowCache.keys }) {
                    // all fired — merge every trigger's params, oldest first, then clear
                    val all = buildMap<String, String> {
                        for (entry in flowCache.values) {
                            putAll(entry.params)
                        }
                    }
                    // Clearing the flow's entries means the next run needs every trigger to fire
                    // again.
                    cache.entries.remove(flow.id)
                    all
                } else {
                    null
                }
            }
            if (merged == null) {
                Log.d("FlowEngine", "Flow '${flow.name}' waiting: ALL needs its other triggers to fire too")
                return null
            }
            resolvedParams = merged
        }
        return executeFlow(flow, resolvedParams, onStep)
    }

    private companion object {
        private fun buildParams(
            flow: FlowEntry,
            params: Map<String, String>,
            triggerParams: Map<String, String>,
        ): Map<String, String> {
            // Variables go in unprefixed, the second argument under "g:" and the third under
            // "trigger."; executeFlow passes the prepared metadata second and the run params
            // third.
            return buildMap {
                flow.variables.forEach { put(it.name, it.value) }
                params.forEach { (k, v) -> put("g:$k", v) }
                triggerParams.forEach { (k, v) -> put("trigger.$k", v) }
            }
        }
    }
}
