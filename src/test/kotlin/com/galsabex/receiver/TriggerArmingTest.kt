/*
 * Arms flows the way the app does and fires each trigger kind through Robolectric's shadows. The
 * app's graph supplies the database, repository, alarm checker and engine. A ScrollConsumer
 * launched in arm() collects observeFlows() into the shared armed map, arming and disarming as
 * flows are saved or disabled. Every flow made by save() has one CLIPBOARD_COPY action with a
 * template, so a run shows up in the execution log and its trigger variables can be read back from
 * the clipboard. Arming, receivers and runs happen off the test thread, so each step waits by
 * polling while idling the main looper.
 */
package com.galsabex.receiver

import android.app.AlarmManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Parcel
import android.telephony.TelephonyManager
import com.galsabex.data.local.GalsaBexDatabase
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AlarmPermissionChecker
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.GeofencingClient
import unnamed.ImageRequest
import unnamed.LogicOperator
import unnamed.ScrollConsumer
import unnamed.TriggerKey
import unnamed.TriggerType

/** Flows saved through the repository, armed by the program's consumer of observeFlows(). */
@RunWith(RobolectricTestRunner::class)
class TriggerArmingTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: GalsaBexDatabase
    private lateinit var repository: FlowRepository
    private lateinit var alarmChecker: AlarmPermissionChecker
    // What the armed triggers fail with (a disarmed one ends by cancellation, not a failure).
    private val failures = java.util.Collections.synchronizedList(ArrayList<Throwable>())
    /**
     * SupervisorJob keeps one failing child from cancelling the collector and the other armed
     * triggers; the handler records the failure instead of letting it escape.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> failures += e })
    /**
     * Filled by the consumer under TriggerKey(flowId, trigger) keys; save() and the disarm test
     * read it to know when arming or disarming has happened.
     */
    private val armed = HashMap<Any?, Any?>()

    @Before
    fun arm() {
        // The engine (with the 16 triggers of ProviderFactory cases 17-31), its store and the alarm
        // scheduler as the app's graph builds them.
        val component = (app as com.galsabex.GalsaBexApplication).generatedComponent() as unnamed.AppComponent
        db = component.databaseProvider.get() as GalsaBexDatabase
        repository = component.flowStoreProvider.get() as FlowRepository
        alarmChecker = component.alarmPermissionCheckerProvider.get() as AlarmPermissionChecker
        // commit() writes the setting synchronously, before the engine is taken from the graph
        // below.
        app.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("execution_toast_enabled", false).commit()
        val engine = component.flowEngineProvider.get() as FlowEngine
        // The consumer TriggerCoroutine case 0 collects observeFlows() into (its map of armed triggers kept here).
        scope.launch { repository.observeFlows().collect(ScrollConsumer(armed, this, engine, scope, 5)) }
    }

    @After
    fun close() {
        // The scope is cancelled before the database closes, so the collector and armed triggers
        // stop before their store goes away.
        scope.cancel()
        db.close()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Five-second deadline; check throws IllegalStateException naming what was awaited once it
        // passes.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Idling lets broadcasts and other work posted to the main looper run between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Saves the flow (its action copies [copy]) and waits until its triggers are armed. */
    private fun save(id: String, copy: String, vararg triggers: ImageRequest, logic: LogicOperator = LogicOperator.ANY) {
        // Each flow copies its resolved template, so the clipboard shows the variables of
        // whichever trigger fired; logic defaults to ANY.
        val flow = FlowEntry(
            id = id, name = id, triggers = triggers.toList(), triggerLogic = logic,
            actions = listOf(ActionRequest("a0", ActionType.CLIPBOARD_COPY, mapOf("text" to copy))),
        )
        runBlocking { repository.saveFlow(flow) }
        // Waits for every trigger of this flow, not just the first one armed.
        waitFor("arming $id") { triggers.all { TriggerKey(id, it) in armed } }
        // Receivers register just after the arming job starts.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts this flow's entries among the latest 100 logs, which is zero until a run has been
     * stored.
     */
    private fun runs(flowId: String) = runBlocking { repository.observeExecutionLogs(100).first() }.count { it.flowId == flowId }

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for a run of the flow and returns what its action copied. */
    private fun ranWith(flowId: String): String? {
        waitFor("a run of $flowId") { runs(flowId) >= 1 }
        // The clipboard holds only the last copy, so each test reads it right after the run it
        // waited for.
        return (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()
    }

    /** A GSM SMS-DELIVER PDU from +15551234567 with a 7-bit body. */
    private fun deliverPdu(text: String): ByteArray {
        // Each character's code is taken as a septet. The loop packs septets least significant bit
        // first: acc puts each new 7 bits above the leftover bits, and each full byte is taken off
        // the bottom. For Hello, five septets make 35 bits, which gives four full bytes and 3
        // leftover bits.
        val septets = text.map { it.code }
        val packed = ArrayList<Int>()
        var acc = 0
        var bits = 0
        for (s in septets) {
            acc = acc or (s shl bits)
            bits += 7
            while (bits >= 8) { packed += acc and 0xff; acc = acc ushr 8; bits -= 8 }
        }
        // The leftover bits become one more byte, so Hello packs to 5 bytes, and " there" (6
        // septets, 42 bits) packs to 6.
        if (bits > 0) packed += acc and 0xff
        // The last header byte is the septet count in hex: 05 for Hello, 06 for " there".
        val header = "0004" + "0B91" + "5155214365F7" + "0000" + "62211611000000" + "%02X".format(septets.size)
        // The header hex is read two digits per byte and followed by the packed body; toByte keeps
        // the low eight bits, so values above 127 become negative bytes.
        return (header.chunked(2).map { it.toInt(16) } + packed).map { it.toByte() }.toByteArray()
    }

    /**
     * Two PDUs in one broadcast form a message in parts; the sms tests expect their bodies joined
     * in order as Hello there.
     */
    private fun sms() = Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", arrayOf<Any>(deliverPdu("Hello"), deliverPdu(" there")))
        .putExtra("format", "3gpp")

    /**
     * The tests expect state 1 to reach a flow as event CONNECTED.
     */
    private fun headset(state: Int) = Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state)

    @Test
    fun smsRunsTheFlowWhoseSenderMatchesWithSenderAndWholeText() {
        // other is armed first with a different sender; once the sms flow has run, other must
        // still have no runs.
        save("other", "other", ImageRequest("t1", TriggerType.SMS_RECEIVED, mapOf("sender" to "+15550000000")))
        // The text filter is lowercase hello while the joined body starts with Hello, and a run is
        // still expected.
        save("sms", "{{trigger.sender}}|{{trigger.text}}", ImageRequest("t2", TriggerType.SMS_RECEIVED, mapOf("sender" to "+15551234567", "text" to "hello")))
        send(sms())
        assertEquals("+15551234567|Hello there", ranWith("sms"))
        assertEquals(0, runs("other"))
    }

    @Test
    fun ringingRunsTheCallFlow() {
        save("call", "{{trigger.number}}", ImageRequest("t1", TriggerType.INCOMING_CALL, mapOf("number" to "555")))
        send(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "555")
        )
        assertEquals("555", ranWith("call"))
    }

    @Test
    fun geofenceTransitionOfTheRegisteredFenceRunsItsFlow() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        // Granted before saving so the arming can register the fence.
        save("geo", "{{trigger.event}}", ImageRequest("fence", TriggerType.GEOFENCE, mapOf("lat" to "48.85", "lng" to "2.35", "event" to "exit")))
        // fences is keyed by trigger id and is locked while read, because arming writes to it off
        // the test thread.
        waitFor("the fence") { synchronized(GeofencingClient.fences) { "fence" in GeofencingClient.fences } }
        val registered = GeofencingClient.fences.getValue("fence")
        // The trigger args give no radius, and the registered fence has 200 m.
        assertEquals(200f, registered.geofence.radius)
        // As Play services sends it: the transition and each fence marshalled from a Parcel.
        val parcel = Parcel.obtain()
        registered.geofence.writeToParcel(parcel, 0)
        val bytes = parcel.marshall().also { parcel.recycle() }
        // Transition 2 is Play services' exit transition, which matches the flow's event exit and
        // is expected back as EXIT.
        registered.intent.send(
            app, 0,
            Intent().putExtra("com.google.android.location.intent.extra.transition", 2)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("EXIT", ranWith("geo"))
    }

    @Test
    fun headsetPlugRunsItsFlow() {
        save("headset", "{{trigger.event}}", ImageRequest("t1", TriggerType.HEADSET))
        send(headset(1))
        assertEquals("CONNECTED", ranWith("headset"))
    }

    @Test
    fun screenOnRunsItsFlow() {
        save("screen", "{{trigger.event}}", ImageRequest("t1", TriggerType.SCREEN, mapOf("event" to "on")))
        send(Intent(Intent.ACTION_SCREEN_ON))
        assertEquals("ON", ranWith("screen"))
    }

    @Test
    fun timeTriggerSetsTheNextExactAlarmAndFiringItRunsTheFlowAndSetsTheNext() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        save("time", "{{trigger.type}}", ImageRequest("t1", TriggerType.TIME, mapOf("time" to "07:30")))
        // ActionHandler kind 4 hands each list of flows to the scheduler.
        alarmChecker.update(runBlocking { repository.observeFlows().first() })
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The next 07:30 in the system zone is today's if it is still ahead, else tomorrow's. At
        // 09:00 that is tomorrow 07:30; at 06:00 it is today's.
        var next = LocalDate.now().atTime(LocalTime.of(7, 30)).atZone(ZoneId.systemDefault())
        if (!next.toInstant().isAfter(Instant.now())) next = next.plusDays(1)
        // single() also shows that exactly one alarm is set for the one trigger.
        val first = alarms.scheduledAlarms.single()
        assertEquals(next.toInstant().toEpochMilli(), first.triggerAtMs)
        first.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("TIME", ranWith("time"))
        // After the run, the alarm is set again one day later and replaces the fired one.
        assertEquals(next.plusDays(1).toInstant().toEpochMilli(), alarms.scheduledAlarms.single().triggerAtMs)
    }

    @Test
    fun onceTriggerAlarmsAtItsOnceAtOnlyAndADisabledFlowLosesItsAlarm() {
        // One hour ahead, so the once alarm is still in the future when it is checked.
        val at = System.currentTimeMillis() + 3_600_000
        save("once", "{{trigger.type}}", ImageRequest("t1", TriggerType.TIME, mapOf("repeat" to "ONCE", "once_at" to "$at")))
        save("daily", "x", ImageRequest("t2", TriggerType.TIME, mapOf("time" to "07:30")))
        alarmChecker.update(runBlocking { repository.observeFlows().first() })
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // One alarm per time trigger: once and daily.
        assertEquals(2, alarms.scheduledAlarms.size)
        runBlocking { repository.setFlowEnabled("daily", false) }
        // update with daily now disabled removes its alarm and leaves only once's.
        alarmChecker.update(runBlocking { repository.observeFlows().first() })
        val once = alarms.scheduledAlarms.single()
        assertEquals(at, once.triggerAtMs)
        once.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("TIME", ranWith("once"))
        // A once trigger sets no further alarm after it fires.
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test
    fun shakeAboveTheSensitivityRunsItsFlow() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Added before saving so that the shake trigger finds an accelerometer to listen to.
        shadowOf(sensors).addSensor(accelerometer)
        save("shake", "{{trigger.type}}", ImageRequest("t1", TriggerType.SHAKE, mapOf("sensitivity" to "high")))
        waitFor("the listener") { shadowOf(sensors).listeners.isNotEmpty() }
        // 2.5 g: over HIGH's 2.0 (the default 2.7 would not fire).
        val g = SensorManager.GRAVITY_EARTH
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 2.5f * g)).build())
        assertEquals("SHAKE", ranWith("shake"))
    }

    @Test
    fun disablingAFlowDisarmsIt() {
        save("headset", "x", ImageRequest("t1", TriggerType.HEADSET))
        runBlocking { repository.setFlowEnabled("headset", false) }
        // Disarming removes the flow's triggers from the map, and the test waits for that before
        // sending.
        waitFor("disarming") { armed.isEmpty() }
        send(headset(1))
        // A missing run cannot be waited for, so a fixed pause gives a receiver that is still
        // registered time to start one.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, runs("headset"))
        // A trigger ended by cancellation never reaches the exception handler, so an empty list
        // means no armed trigger failed.
        assertEquals(emptyList<Throwable>(), failures.toList())
    }

    @Test
    fun allFlowWithSmsAndHeadsetRunsOnlyAfterBoth() {
        save(
            "all", "{{trigger.sender}} {{trigger.event}}",
            ImageRequest("sms", TriggerType.SMS_RECEIVED), ImageRequest("plug", TriggerType.HEADSET),
            logic = LogicOperator.ALL,
        )
        // The sms alone must not start an ALL flow; the pause gives it time to do so wrongly.
        send(sms())
        Thread.sleep(200)
        assertEquals(0, runs("all"))
        send(headset(1))
        // Variables of both triggers reach the one run: the sender from the sms and the event from
        // the plug.
        assertEquals("+15551234567 CONNECTED", ranWith("all"))
    }
}
