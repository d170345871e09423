package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect

/**
 * The receiver of TriggerCoroutine's broadcast triggers: [kind] 0 headset (case 9, event CONNECTED
 * or DISCONNECTED), 1 screen (case 21, event ON, OFF or UNLOCKED). Fires [rule] when the broadcast
 * matches [event].
 */
class ReceiverHolder(
    private val event: String,
    private val channel: ProducerScope<Any?>,
    private val rule: ImageRequest,
    private val kind: Byte,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // HEADSET_PLUG is sticky: the one replayed at registration is a state, not an event.
        if (isInitialStickyBroadcast) return
        val now = if (kind.toInt() == 0) {
            if (intent.getIntExtra("state", 0) == 1) "CONNECTED" else "DISCONNECTED"
        } else {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> "ON"
                Intent.ACTION_SCREEN_OFF -> "OFF"
                else -> "UNLOCKED"
            }
        }
        if (now == event) channel.trySend(TriggerEvent(rule.id, mapOf("event" to now), 0))
    }
}

/** Unregisters case 9's receiver from the context of [holder] (a ContextTrigger) when the trigger is disarmed. */
class ReceiverUnregister(private val holder: Any?, private val receiver: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ((holder as ContextTrigger).context as Context).unregisterReceiver(receiver as BroadcastReceiver)
    }
}

/**
 * The clean-ups TriggerCoroutine awaits: [kind] 0 unregisters case 21's receiver from the
 * ContextTrigger's context, 5 the shake listener from the SensorManager, 6 WorkManager's network
 * callback (case 14) from the shared default-network callback.
 */
class SensorUnregister(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> ((first as ContextTrigger).context as Context).unregisterReceiver(second as BroadcastReceiver)
            5 -> (first as SensorManager).unregisterListener(second as SensorEventListener)
            6 -> NetworkConstraintController.unregister(first as NetworkCallbackHolder, second as ConnectivityManager)
            else -> (first as? Job)?.cancel()
        }
    }
}

/**
 * Case 25's accelerometer listener: fires [rule] when the acceleration passes [threshold] g. One
 * shake fires once: readings within a second of the last shake ([lastShake], milliseconds) are the
 * same shake.
 */
class AccelerationListener(
    private val threshold: Float,
    private val lastShake: ValueRef,
    private val channel: ProducerScope<Any?>,
    private val rule: ImageRequest,
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values
        val g = sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        if (g > threshold && now - ((lastShake.element as Long?) ?: 0L) > 1000) {
            lastShake.element = now
            channel.trySend(TriggerEvent(rule.id, emptyMap<String, String>(), 0))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

/** Case 6: told whether the fence was added; a fence that could not be added disarms the trigger. */
class GeofenceAddedListener(private val rule: ImageRequest, private val channel: ProducerScope<Any?>) {
    fun onComplete(task: GeofenceTask) {
        val failure = task.exception ?: return
        Log.w("GeofenceTrigger", "addGeofences failed for ${rule.id}; geofence not armed", failure)
        channel.close(null)
    }
}

/**
 * Case 6's watcher: fires [rule] on each transition of its fence that [event] (ENTER, EXIT or
 * DWELL) names, with the event and the fence's centre.
 */
class GeofenceLaunch(
    private val rule: ImageRequest,
    private val event: String,
    private val channel: ProducerScope<Any?>,
    private val latitude: Double,
    private val longitude: Double,
    completion: Resumable?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val wanted = when (event) {
            "EXIT" -> 2
            "DWELL" -> 4
            else -> 1
        }
        val watch: suspend () -> Unit = {
            GeofenceEvents.events.stream.collect { e ->
                if (e.requestId == rule.id && e.transition == wanted) {
                    channel.trySend(
                        TriggerEvent(rule.id, mapOf("event" to event, "lat" to latitude.toString(), "lng" to longitude.toString()), 0)
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return watch.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Case 6's clean-up ([kind] 14): stops the watcher and removes the fence registered with [intent]. */
class GeofenceCleanup(private val watcher: Job, private val client: Any?, private val intent: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        watcher.cancel()
        (client as GeofenceClient).removeGeofences(intent as android.app.PendingIntent)
    }
}

/** The chat screen as case 8 uses it: its client sends a text for a target message. */
class ChatScreenState(@JvmField val client: ChatClient) : androidx.lifecycle.ViewModel()

class ChatTarget(@JvmField val messageId: String?)

class ChatClient(private val viewModel: AiChatViewModel) {
    fun send(target: ChatTarget, text: String, continuation: Any?): Any? {
        viewModel.sendMessage(text, emptyList())
        return Unit
    }
}
