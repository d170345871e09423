package com.galsabex.service

import android.app.Notification
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.adsf.galsabex.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.CoroutineBuilders
import unnamed.ActionHandler
import unnamed.FlowEngine
import unnamed.FlowRepository
import unnamed.InjectableService
import unnamed.LogMessageEntry
import unnamed.RunFlowLambda
import unnamed.ShortcutSyncManager
import unnamed.TriggerCoroutine

/**
 * The foreground service on channel `galsabex_service` that runs flows. RUN_FLOW with `flow_id`
 * (and `trigger_id`, `run_token`, `trigger_vars`) runs that flow through the engine; a start
 * without a flow arms the enabled flows' triggers. It stops itself when no run is left and no
 * triggers are armed.
 */
class FlowExecutionService : InjectableService() {
    @JvmField
    var flowEngine: FlowEngine? = null

    @JvmField
    var repository: FlowRepository? = null

    @JvmField
    var shortcutSyncManager: ShortcutSyncManager? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val runs = AtomicInteger()
    private val lastStartId = AtomicInteger()
    private var armed = false

    fun getFlowEngine(): FlowEngine? = flowEngine

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notification())
        val flowId = intent?.getStringExtra("flow_id")
        if (intent?.action == ACTION_RUN_FLOW && flowId != null) {
            val bundle = intent.getBundleExtra("trigger_vars")
            val vars = bundle?.keySet()?.associateWith { bundle.getString(it).orEmpty() } ?: emptyMap()
            val block = RunFlowLambda(this, flowId, vars, intent.getStringExtra("trigger_id"), intent.getStringExtra("run_token"), null)
            runs.incrementAndGet()
            // Recorded after the count and before the run, so a run that ends at once stops this start.
            lastStartId.set(startId)
            running.value = true
            scope.launch {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (block as suspend () -> Any?).invoke()
                } catch (e: Exception) {
                    Log.w("FlowExecutionService", "Flow $flowId failed", e)
                } finally {
                    val latest = lastStartId.get()
                    if (runs.decrementAndGet() == 0) {
                        running.value = false
                        if (!armed) {
                            stopForeground(STOP_FOREGROUND_REMOVE)
                            stopSelf(latest)
                        }
                    }
                }
            }
        } else if (!armed) {
            val engine = flowEngine
            val flows = repository
            if (engine != null && flows != null) {
                armed = true
                CoroutineBuilders.launch(scope, null, null, TriggerCoroutine(engine, scope, null, 0), 3)
                // Every change of the flows dates one-time triggers and sets their alarms (kind 4) and
                // brings the launcher's shortcuts and the widgets' lists (kind 9) and counts (kind 5) up to date.
                scope.launch { flows.observeFlows().collect(ActionHandler(engine, 4)) }
                scope.launch { flows.observeFlows().collect(ActionHandler(this@FlowExecutionService, 5)) }
                val shortcuts = shortcutSyncManager
                if (shortcuts != null) {
                    scope.launch { flows.observeFlows().map { LogMessageEntry(it, it) }.collect(ActionHandler(shortcuts, 9)) }
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun notification(): Notification =
        Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.service_notification_title))
            .setOngoing(true)
            .build()

    companion object {
        const val ACTION_RUN_FLOW = "com.galsabex.action.RUN_FLOW"
        const val CHANNEL_ID = "galsabex_service"
        const val NOTIFICATION_ID = 1001

        /** True while a flow run is in progress. */
        @JvmField
        val running = MutableStateFlow(false)

        /** The run token of each run that ended, successful or not. */
        @JvmField
        val _runFinished = MutableSharedFlow<String>(extraBufferCapacity = 16)

        @JvmField
        val runFinished: SharedFlow<String> = _runFinished
    }
}
