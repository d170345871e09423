package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import com.galsabex.service.FlowExecutionService
import com.galsabex.receiver.ExactAlarmPermissionReceiver
import com.galsabex.shortcut.ShortcutRunActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Formats one byte of an NFC tag id (kind 18): two upper-case hex digits. */
class TagIdFormatter(private val kind: Byte) : Function1<Byte, CharSequence> {
    override fun invoke(p1: Byte): CharSequence = "%02X".format(p1)
}

/** Kind 2: closes the shortcut run screen once the service reports the run with [token] finished. */
class RunTokenJob(
    private val activity: Activity,
    private val token: String,
    completion: Continuation<Unit>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::awaitRun.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun awaitRun() {
        FlowExecutionService.runFinished.first { it == token }
        activity.finish()
    }
}

/**
 * The shortcut run screen's overlay: the running-flows card (FlowComposablesKt.SpinnerIndicator) for
 * the shortcut's flow while the engine runs it; SuspendActionRunner 24 lets touches through while no
 * menu of the run waits and takes them while one does.
 */
class ShortcutRunContent(private val activity: Activity, private val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as ComposerImpl
        val engine = ViewModelComponent(activity).component.flowEngineProvider.get() as FlowEngine
        val flowId = activity.intent.getStringExtra("flow_id")
        val link = FlowStateKt.collect(MainDispatcher.current.flow, composer).value as FlowLink?
        ComposeEffects.launchedEffect(composer, Lambda2 { scope, completion ->
            SuspendActionRunner(activity as ShortcutRunActivity, link, null, 24).invoke(scope, completion)
        }, link)
        val runs = (FlowStateKt.collect(engine.scope, composer).value as List<*>).filterIsInstance<RunRecord>()
        val running = runs.filter { it.flowId == flowId }.map { RunningFlow(it.flowId, it.flowName) }
        composer.startReplaceGroup(if (running.isEmpty()) 0 else 1)
        if (running.isNotEmpty()) {
            FlowComposablesKt.SpinnerIndicator(running, composer as UiComposer, 0)
        }
        composer.endGroup(false)
        return Unit
    }
}

/** Kind 21: with the exact-alarm permission granted, sets the time triggers' alarms again, then finishes the broadcast. */
class CoroutineBody(
    private val receiver: BroadcastReceiver,
    private val pendingResult: BroadcastReceiver.PendingResult,
    completion: Continuation<Unit>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        this::reschedule.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun reschedule() {
        try {
            val owner = receiver as ExactAlarmPermissionReceiver
            owner.timeTriggerScheduler.update(owner.repository.observeFlows().first())
        } finally {
            pendingResult.finish()
        }
    }
}
