package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * What each trigger class in FlowEngine.triggers offers: the trigger kind it serves and, for one
 * trigger, the flow of its events. Collecting the flow arms the trigger; cancelling it disarms it.
 */
interface TriggerSource {
    val type: TriggerType?

    fun events(trigger: ImageRequest): Flow<TriggerEvent>
}

/**
 * The triggers that need the context (TriggerCoroutine's SourceHolder): [kind] 0 battery level,
 * 1 Bluetooth, 2 Wi-Fi, 3 screen, 4 headset, 5 light sensor, 6 shake, 7 geofence. The form
 * without a context (ProviderFactory case 17) serves no kind and arms nothing.
 */
class ContextTrigger(@JvmField val context: Context?, private val kind: Byte) : TriggerSource {
    constructor() : this(null, (-1).toByte())

    override val type: TriggerType?
        get() = when (kind.toInt()) {
            0 -> TriggerType.BATTERY_LEVEL
            1 -> TriggerType.BLUETOOTH
            2 -> TriggerType.WIFI
            3 -> TriggerType.SCREEN
            4 -> TriggerType.HEADSET
            5 -> TriggerType.LIGHT_SENSOR
            6 -> TriggerType.SHAKE
            7 -> TriggerType.GEOFENCE
            else -> null
        }

    override fun events(trigger: ImageRequest): Flow<TriggerEvent> {
        // Screen, headset, shake and geofence are TriggerCoroutine cases 21, 9, 25 and 6.
        val case = when (kind.toInt()) {
            3 -> 21
            4 -> 9
            6 -> 25
            7 -> 6
            else -> return contextEvents(trigger)
        }
        @Suppress("UNCHECKED_CAST")
        return callbackFlow(TriggerCoroutine(trigger, this, null, case.toByte()) as suspend ProducerScope<TriggerEvent>.() -> Unit)
    }

    private fun contextEvents(trigger: ImageRequest): Flow<TriggerEvent> = callbackFlow {
        val context = this@ContextTrigger.context
        if (context == null) {
            close()
            return@callbackFlow
        }
        val params = trigger.args
        when (kind.toInt()) {
            0 -> {
                val crossing = Crossing(trigger)
                receive(context, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) { intent ->
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                    crossing.read(this, intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100f / scale)
                }
            }
            1 -> {
                val state = params["state"]?.uppercase(Locale.ROOT) ?: "CONNECTED"
                val name = params["device_name"].orEmpty()
                val filter = IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
                filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                receive(context, filter) { intent ->
                    val now = if (intent.action == BluetoothDevice.ACTION_ACL_CONNECTED) "CONNECTED" else "DISCONNECTED"
                    @Suppress("DEPRECATION")
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // The name needs BLUETOOTH_CONNECT; without it only a filter-less trigger fires.
                    val deviceName = try { device?.name } catch (e: SecurityException) { null }.orEmpty()
                    if (now == state && (name.isBlank() || name.equals(deviceName, ignoreCase = true))) {
                        send(trigger, "state" to now, "device_name" to deviceName)
                    }
                }
            }
            2 -> {
                val state = params["state"]?.uppercase(Locale.ROOT) ?: "CONNECTED"
                val ssid = params["ssid"].orEmpty()
                var last: String? = null
                receive(context, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)) { intent ->
                    @Suppress("DEPRECATION")
                    val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    @Suppress("DEPRECATION")
                    val now = if (info?.isConnected == true) "CONNECTED" else "DISCONNECTED"
                    // Only a change of state fires, not each repeat of the same state.
                    if (now == last) return@receive
                    last = now
                    @Suppress("DEPRECATION")
                    val current = context.applicationContext.getSystemService(WifiManager::class.java)
                        ?.connectionInfo?.ssid.orEmpty().removeSurrounding("\"")
                    if (now == state && (ssid.isBlank() || ssid == current)) send(trigger, "state" to now, "ssid" to current)
                }
            }
            5 -> {
                val crossing = Crossing(trigger)
                sensor(context, Sensor.TYPE_LIGHT) { values -> crossing.read(this, values[0]) }
            }
            else -> close()
        }
    }

    /** Fires when a reading passes "level" in "direction" (ABOVE or BELOW, default BELOW). */
    private class Crossing(private val trigger: ImageRequest) {
        private var inside: Boolean? = null

        fun read(scope: ProducerScope<TriggerEvent>, value: Float) {
            val level = trigger.args["level"]?.toFloatOrNull() ?: return
            val above = trigger.args["direction"]?.uppercase(Locale.ROOT) == "ABOVE"
            val now = if (above) value > level else value < level
            val before = inside
            inside = now
            // The first reading only sets where the value stands.
            if (now && before == false) scope.send(trigger, "value" to value.toInt().toString())
        }
    }

    /** Registers [onIntent] for [filter] until the trigger is disarmed. */
    private suspend fun ProducerScope<TriggerEvent>.receive(
        context: Context, filter: IntentFilter, onIntent: (Intent) -> Unit,
    ) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // A sticky broadcast replayed at registration is a state, not an event.
                if (!isInitialStickyBroadcast || filter.hasAction(Intent.ACTION_BATTERY_CHANGED)) onIntent(intent)
            }
        }
        context.registerReceiver(receiver, filter)
        awaitClose { context.unregisterReceiver(receiver) }
    }

    private suspend fun ProducerScope<TriggerEvent>.sensor(
        context: Context, sensorType: Int, onValues: (FloatArray) -> Unit,
    ) {
        val manager = context.getSystemService(SensorManager::class.java)
        val sensor = manager?.getDefaultSensor(sensorType)
        // Without the sensor there is nothing to wait on.
        if (sensor == null) {
            close()
            return
        }
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) = onValues(event.values)
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        awaitClose { manager.unregisterListener(listener) }
    }
}

/** Hands one event of [trigger] with these values to the armed flow. */
internal fun ProducerScope<TriggerEvent>.send(trigger: ImageRequest, vararg values: Pair<String, String>) {
    trySend(TriggerEvent(trigger.id, mapOf(*values), 0))
}
