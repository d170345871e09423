/*
 * Starts FlowExecutionService, ShortcutRunActivity and NfcTagRunActivity under Robolectric against
 * the app's own store, then checks what they start, show, log and schedule. Runs go on off the
 * main thread, so the tests watch the service's running and runFinished flows, the execution log
 * or the shadow application's started services, idling the main looper while they wait. A shortcut
 * activity is tied to its run by runToken. The token goes out with RUN_FLOW, and a runFinished
 * emission of that token closes the activity.
 */
package com.galsabex.service

import android.app.AlarmManager
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.nfc.NfcTagRunActivity
import com.galsabex.shortcut.ShortcutRunActivity
import com.galsabex.until
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AppComponent
import unnamed.FlowEntry
import unnamed.FlowStore
import unnamed.ImageRequest
import unnamed.TagRuns
import unnamed.TriggerType

/** Runs started through the service (RUN_FLOW itself, armed triggers, a pinned shortcut, an NFC tag) and time triggers set again on an exact-alarm grant. */
@RunWith(RobolectricTestRunner::class)
class FlowRunStartsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as GalsaBexApplication).generatedComponent() as AppComponent
    /**
     * Flows saved here through the app's graph are the ones the service and activities look up by
     * id.
     */
    private val store = component.flowStoreProvider.get() as FlowStore

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    /**
     * Each flow gets one SET_VARIABLE step, which is enough for a run and a log entry; triggers
     * are optional.
     */
    private fun save(id: String, vararg triggers: ImageRequest) = runBlocking {
        store.saveFlow(
            FlowEntry(
                id = id, name = "Flow $id", triggers = triggers.toList(),
                actions = listOf(ActionRequest("a0", ActionType.SET_VARIABLE, mapOf("variable_name" to "n", "value" to "1"))),
            )
        )
    }

    @Test
    fun runFlowRunsTheStoredFlowInTheForegroundAndStoresItsLog() {
        save("f1")
        val states = mutableListOf<Boolean>()
        // Both collectors start on Unconfined before the service does, so they see every value
        // from the start; a runFinished emission sent before first() is waiting would be missed.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { FlowExecutionService.running.collect { states += it } }
        val finished = CoroutineScope(Dispatchers.Unconfined).async { FlowExecutionService.runFinished.first { it == "t1" } }
        val intent = Intent(app, FlowExecutionService::class.java).setAction("com.galsabex.action.RUN_FLOW")
            .putExtra("flow_id", "f1").putExtra("run_token", "t1")
        // startCommand(0, 1) passes start id 1, which the stop checked at the end must name.
        val service = Robolectric.buildService(FlowExecutionService::class.java, intent).create().startCommand(0, 1).get()
        // The run may already be over (off the main thread) and have taken the notification down with it.
        assertEquals(FlowExecutionService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        shadowOf(service).lastForegroundNotification?.let { assertEquals("galsabex_service", it.channelId) }
        // The run goes on off the main thread while the main looper turns, as on a device.
        while (!finished.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        watch.cancel()
        assertEquals(listOf("f1"), runBlocking { store.observeExecutionLogs(10).first().map { it.flowId } })
        // running was true at some point during the run.
        assertTrue(true in states)
        // The service stops itself on the run's thread just after the run has ended.
        until { shadowOf(service).isStoppedBySelf }
        // The stop names the start that it served, so a start that came meanwhile keeps the service.
        assertEquals(1, shadowOf(service).stopSelfId)
    }

    @Test
    fun startedWithoutAFlowItArmsTheEnabledFlowsTriggers() {
        save("plug", ImageRequest("t1", TriggerType.HEADSET))
        // With no action and no flow id, the service arms the enabled flows' triggers instead of
        // running one flow.
        val service = Robolectric.buildService(FlowExecutionService::class.java, Intent(app, FlowExecutionService::class.java))
            .create().startCommand(0, 1).get()
        // Arming (TriggerCoroutine case 0) runs off the main thread: plug until a run is stored.
        val end = System.currentTimeMillis() + 5000
        // The plug is sent again each round, since a broadcast sent before the receiver registers
        // is lost.
        while (runBlocking { store.observeExecutionLogs(10).first() }.none { it.flowId == "plug" }) {
            assertTrue(System.currentTimeMillis() < end)
            app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Arming keeps the service running, so onDestroy is called by hand to end it.
        assertTrue(!shadowOf(service).isStoppedBySelf)
        service.onDestroy()
    }

    @Test
    fun aShortcutWithAFlowIdStartsThatRunAndClosesWhenItLeaves() {
        val intent = Intent(app, ShortcutRunActivity::class.java).putExtra("flow_id", "f1")
        // setup() takes the activity through create to resume, during which the shortcut starts
        // the service.
        val controller = Robolectric.buildActivity(ShortcutRunActivity::class.java, intent).setup()
        val started = shadowOf(app).nextStartedService
        assertEquals("com.galsabex.action.RUN_FLOW", started.action)
        assertEquals("f1", started.getStringExtra("flow_id"))
        // The token sent with RUN_FLOW is the activity's own, so its runFinished emission can be
        // told apart from other runs'.
        assertEquals(controller.get().runToken, started.getStringExtra("run_token"))
        // Leaving the screen finishes the activity even though no service ever served its run.
        controller.pause().stop()
        assertTrue(controller.get().isFinishing)
    }

    /**
     * A TextView, including a Button, gives its text; a ViewGroup is searched child by child; any
     * other view gives nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { texts((view as ViewGroup).getChildAt(it)) }

    @Test
    fun theShortcutOverlayShowsTheRunningFlowAndTakesTouchesOnlyWhileItsMenuWaits() {
        runBlocking {
            store.saveFlow(FlowEntry(id = "m1", name = "Morning menu", actions = listOf(ActionRequest("a0", ActionType.SHOW_MENU, mapOf("title" to "Pick", "options" to "[\"A\"]")))))
        }
        val intent = Intent(app, ShortcutRunActivity::class.java).putExtra("flow_id", "m1")
        val activity = Robolectric.buildActivity(ShortcutRunActivity::class.java, intent).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Before the service runs, the overlay shows no flow name.
        assertTrue("Morning menu" !in texts(root))
        // The service is built from the RUN_FLOW intent the activity started, so it runs m1 with
        // the activity's token.
        Robolectric.buildService(FlowExecutionService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The run waits on its menu off the main thread while the main looper turns.
        val end = System.currentTimeMillis() + 5000
        // One five-second deadline covers both waits; the run blocks on its menu until it is
        // answered.
        while ("Morning menu" !in texts(root) || activity.currentFlow == null) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // FLAG_NOT_TOUCHABLE is clear, so the overlay takes touches while the menu waits for an
        // answer.
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Answering null lets the run pass the menu and end, and the end of the run closes the
        // activity.
        activity.currentFlow!!.answer(null)
        while (!activity.isFinishing) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun aShortcutClosesWhenItsRunFinishes() {
        val intent = Intent(app, ShortcutRunActivity::class.java).putExtra("flow_id", "f1")
        val activity = Robolectric.buildActivity(ShortcutRunActivity::class.java, intent).setup().get()
        // A token from another run leaves the activity open; only its own token closes it.
        FlowExecutionService._runFinished.tryEmit("another run")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        FlowExecutionService._runFinished.tryEmit(activity.runToken!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aShortcutWithoutAFlowIdFinishesAndStartsNothing() {
        // create() alone is enough here, because without flow_id the activity already finishes in
        // create.
        val activity = Robolectric.buildActivity(ShortcutRunActivity::class.java, Intent(app, ShortcutRunActivity::class.java)).create().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun grantingExactAlarmsSetsTheTimeTriggersAlarmsAgain() {
        save("time", ImageRequest("t1", TriggerType.TIME, mapOf("time" to "07:30")))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // Sent while exact alarms are refused, so no alarm may follow.
        app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(alarms.scheduledAlarms.isEmpty())

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED).setPackage(app.packageName))
        // Up to 500 rounds of 10 ms for the rescheduling, which happens off the main thread.
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (alarms.scheduledAlarms.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    private fun tapTag(id: ByteArray): Intent? {
        // Tag has no public constructor; its hidden createMockTag builds one with the given id, no
        // technologies or extras, and a zero service handle.
        val tag = ReflectionHelpers.callStaticMethod<Tag>(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, id),
            ClassParameter.from(IntArray::class.java, IntArray(0)),
            ClassParameter.from(Array<Bundle>::class.java, emptyArray<Bundle>()),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )
        val intent = Intent(NfcAdapter.ACTION_TAG_DISCOVERED).setClass(app, NfcTagRunActivity::class.java).putExtra(NfcAdapter.EXTRA_TAG, tag)
        // create() alone: the activity passes the tag on and finishes at once.
        val activity = Robolectric.buildActivity(NfcTagRunActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
        // Joining TagRuns' children waits for the tag lookup and any service start it launched
        // before the started service is read.
        runBlocking { TagRuns.scope.coroutineContext.job.children.forEach { it.join() } }
        // nextStartedService takes the next start from the shadow's queue, or returns null when
        // there is none.
        return shadowOf(app).nextStartedService
    }

    @Test
    fun anNfcTagRunsTheFlowsThatNameItUnlessAutomationIsOff() {
        save("nfc", ImageRequest("t1", TriggerType.NFC_TAG, mapOf("tag_id" to "04a1ff")))
        save("other", ImageRequest("t2", TriggerType.NFC_TAG, mapOf("tag_id" to "0000")))

        // Bytes 04 A1 FF match the trigger's tag_id 04a1ff regardless of letter case, and the run
        // gets tag_id back as upper-case hex.
        val started = tapTag(byteArrayOf(0x04, 0xA1.toByte(), 0xFF.toByte()))!!
        assertEquals("nfc", started.getStringExtra("flow_id"))
        assertEquals("t1", started.getStringExtra("trigger_id"))
        assertEquals("04A1FF", started.getBundleExtra("trigger_vars")!!.getString("tag_id"))
        // Only the matching flow started; other, whose tag is 0000, did not.
        assertNull(shadowOf(app).nextStartedService)

        // An id that no flow names starts nothing.
        assertNull(tapTag(byteArrayOf(0x01, 0x02)))

        // With automation_service_enabled false, even the matching tag starts nothing.
        app.getSharedPreferences("galsabex_settings", 0).edit().putBoolean("automation_service_enabled", false).commit()
        assertNull(tapTag(byteArrayOf(0x04, 0xA1.toByte(), 0xFF.toByte())))
    }
}
