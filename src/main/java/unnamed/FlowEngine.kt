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
    private val store: FlowRepository,
    private val executor: StepRunner,
    triggers: Set<KeyedTrigger>,
    private val listeners: Set<ExecutionListener>,
    private val pending: Set<PendingRun>,
    private val settings: AlarmPermissionChecker,
    private val clock: Clock,
    private val context: Context,
    private val triggerSource: TriggerSource?,
) {
    lateinit var host: EngineHost

    /**
     * If two triggers share a key, the last one wins.
     */
    private val triggersByKey: Map<String, KeyedTrigger> =
        triggers.associateBy { it.key() }
    private val reportWriter: ActionExecutor by lazy { ActionExecutor(triggersByKey, listeners, context) }
    private val notifier: Notifier by lazy { Notifier(pending, settings, clock, triggerSource) }
    private val cache = TriggerCache()
    private val lock = Any()
    private val history = MutableStateFlow<List<RunRecord>>(emptyList())

    val scope = history.asStateFlow()

    fun clearHistory(flowId: String) {
        synchronized(lock) {
            // Assigning a new filtered list, not mutating the old one, is what makes the StateFlow
            // emit.
            history.value = history.value.filter { r -> r.flowId != flowId }
        }
    }

    private suspend fun executeFlow(
        flow: FlowEntry,
        params: Map<String, String>,
        onStep: (suspend (String, StepStatus) -> Unit)?,
    ): StepStatus? {
        synchronized(lock) {
            // Only one run per flow id at a time. A second call while the id is in history returns
            // null without running, and since it returns before the try, the finally never removes
            // the running call's record.
            if (history.value.any { it.flowId == flow.id }) return null
            history.value = history.value + RunRecord(System.currentTimeMillis(), flow.id, flow.name)
        }
        try {
        val start = System.currentTimeMillis()
        val triggerMeta = executor.prepareParams()

        // Caller params come after the defaults in the sum, so a caller "type" or "timestamp"
        // replaces them.
        val allParams = mapOf(
            "type" to "MANUAL",
            "timestamp" to System.currentTimeMillis().toString()
        ) + params

        when (val n = notifier.notify(flow.steps, buildParams(flow, triggerMeta, allParams))) {
            is Skipped -> {
                Log.d(
                    "FlowEngine",
                    "Flow '${flow.name}' skipped: ${Messages.format(n.reason)}"
                )
                store.insertExecutionLog(
                    ExecutionLog(
                        id = UUID.randomUUID().toString(),
                        flowId = flow.id,
                        timestamp = start,
                        status = StepStatus.SKIPPED,
                        errorMessage = n.reason,
                        duration = System.currentTimeMillis() - start
                    ),
                    emptyList()
                )
                return StepStatus.SKIPPED
            }
            else -> {}
        }

        val prefs = context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE)
        if (prefs.getBoolean("execution_toast_enabled", true)) {
            // Toasts must be shown on the main thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, flow.name, Toast.LENGTH_SHORT).show()
            }
        }

        val reports = StepReports()
        val result = try {
            val detailed = context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE)
                .getBoolean("detailed_execution_log", false)
            reportWriter.run(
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
                val execId = UUID.randomUUID().toString()
                store.insertExecutionLog(
                    ExecutionLog(
                        id = execId,
                        flowId = flow.id,
                        timestamp = start,
                        status = StepStatus.FAIL,
                        errorMessage = "cancelled",
                        duration = System.currentTimeMillis() - start
                    ),
                    reports.drain(execId)
                )
            }
            // Cancellation is rethrown after the FAIL log is written, so the coroutine still ends
            // as cancelled rather than as a failed result.
            throw c
        } catch (e: Exception) {
            // Any other exception becomes a FAIL result, so it is logged with the step reports
            // instead of escaping.
            FailedResult(Messages.withPrefix("unexpected", e.message), e)
        }
        val duration = System.currentTimeMillis() - start

        val status = when (result) {
            is SucceededResult -> StepStatus.SUCCESS
            is SkippedResult -> StepStatus.SKIPPED
            is FailedResult -> StepStatus.FAIL
        }
        val execId = UUID.randomUUID().toString()
        store.insertExecutionLog(
            ExecutionLog(
                id = execId,
                flowId = flow.id,
                timestamp = start,
                status = status,
                errorMessage = (result as? FailedResult)?.message,
                duration = duration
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
        onStep: (suspend (String, StepStatus) -> Unit)? = null,
    ): StepStatus? {
        val flow = store.getFlow(triggerId) ?: return null
        var resolvedParams: Map<String, String> = triggerParams
        // The ALL merge applies only with a trigger key and more than one trigger. Otherwise the
        // flow runs on every call with the given params.
        if (triggerKey != null && flow.mode == LogicOperator.ALL && flow.triggers.size > 1) {
            // ALL mode: fire only once every trigger in the flow has logged its event.
            val expected = flow.triggers.map { it.key }
            val merged: Map<String, String>? = synchronized(cache) {
                val window = cache.ttl()
                val flowCache = cache.entries.getOrPut(flow.id) { LinkedHashMap() }
                val expectedSet = expected.toSet()
                // drop entries that no longer belong to the flow's triggers or are stale
                flowCache.entries.removeAll { (key, entry) -> key !in expectedSet || cache.isExpired(entry, window) }
                // Removing before reinserting moves this key to the end of the LinkedHashMap, so
                // this trigger's params are merged last and win on duplicate keys.
                flowCache.remove(triggerKey)
                flowCache[triggerKey] = CacheEntry(now = window, params = resolvedParams)
                if (expectedSet.all { it in flowCache.keys }) {
                    // all fired — merge every trigger's params, oldest first, then clear
                    val all = buildMap<String, String> {
                        for (entry in flowCache.values) {
                            putAll(entry.params)
                        }
                    }
                    // Clearing the flow's entries makes the next event start a new window, so one
                    // set of events fires the flow at most once.
                    cache.entries.remove(flow.id)
                    all
                } else {
                    null
                }
            }
            if (merged == null) {
                Log.d("FlowEngine", "Flow '${flow.name}' waiting: ALL needs its other triggers to fire too")
                // Returns null here, the same as for an unknown flow or a flow that is already
                // running.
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
            // Later puts overwrite earlier ones on equal keys. Prefixes keep the three sources
            // apart. For example, "type" from the third map becomes "trigger.type".
            return buildMap {
                flow.params.forEach { put(it.name, it.value) }
                params.forEach { (k, v) -> put("g:$k", v) }
                triggerParams.forEach { (k, v) -> put("trigger.$k", v) }
            }
        }
    }
}
