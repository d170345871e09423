/*
 * Checks what ActionHandler does with the flows it is given. With a FlowEngine it dates one-time
 * time triggers, arms an alarm and switches the NFC run activity on or off; with a
 * ShortcutSyncManager it publishes dynamic shortcuts. Each test uses a fresh Room database with a
 * repository on its DAOs.
 */
package com.galsabex.editor

import android.app.AlarmManager
import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import androidx.room.Room
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionHandler
import unnamed.AlarmPermissionChecker
import unnamed.ExecutionLogRepository
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.ImageRequest
import unnamed.LogMessageEntry
import unnamed.NotificationHelper
import unnamed.ShortcutSyncManager
import unnamed.TimeTriggers
import unnamed.TriggerType
import unnamed.WakeLockHelper

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: GalsaBexDatabase
    private lateinit var repository: FlowRepository

    @Before
    fun open() {
        db = Room.databaseBuilder(context, GalsaBexDatabase::class.java, "galsabex.db").build()
        repository = FlowRepository(db, db.flowDao(), db.executionLogDao(), db.executionStepDao())
    }

    @After
    fun close() = db.close()

    /**
     * A FlowEngine on the test's repository and database, with three empty sets and helpers built
     * from the application context.
     */
    private fun engine() = FlowEngine(
        repository, ExecutionLogRepository(db.globalVariableDao()), emptySet<Any>(), emptySet(), emptySet(),
        AlarmPermissionChecker(context), NotificationHelper(context), context, WakeLockHelper(context),
    )

    @Test
    fun savingRulesDatesOneTimeTriggersArmsTheirAlarmsAndTheNfcActivity() = runBlocking {
        // once_at holds a non-numeric value, so the handler is expected to replace it with a real
        // time and save the flow.
        val once = ImageRequest("t1", TriggerType.TIME, mapOf("time" to "07:30", "repeat" to "ONCE", "once_at" to "soon"))
        val flow = FlowEntry(id = "f1", name = "Wake", triggers = listOf(once, ImageRequest("t2", TriggerType.NFC_TAG, emptyMap())))
        repository.saveFlow(flow)
        val engine = engine()
        // Captured before emit, and the expected once_at is computed from it with
        // TimeTriggers.nextOnceAt. The test relies on that giving the same 07:30 instant as the
        // time emit reads.
        val before = System.currentTimeMillis()

        ActionHandler(engine, 4).emit(listOf(flow))

        val onceAt = repository.getFlow("f1")!!.triggers[0].args["once_at"]!!.toLong()
        assertEquals(TimeTriggers.nextOnceAt(before, mapOf("time" to "07:30")), onceAt)
        // Only asserts that some alarm is scheduled, not when it fires.
        assertNotNull(shadowOf(context.getSystemService(AlarmManager::class.java)!!).nextScheduledAlarm)
        val nfc = ComponentName(context, "com.galsabex.nfc.NfcTagRunActivity")
        // The NFC_TAG trigger in this flow leaves the NFC run activity component enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.packageManager.getComponentEnabledSetting(nfc))
    }

    @Test
    fun aDatedTriggerIsKeptAndADisabledNfcFlowLeavesTheNfcActivityOff() = runBlocking {
        // once_at already holds a number, 123, so the trigger counts as dated.
        val dated = ImageRequest("t1", TriggerType.TIME, mapOf("time" to "07:30", "repeat" to "ONCE", "once_at" to "123"))
        val flow = FlowEntry(id = "f1", name = "Wake", enabled = false, triggers = listOf(dated, ImageRequest("t2", TriggerType.NFC_TAG, emptyMap())))
        // The stored copy has no triggers. Had emit written the flow back, the dated trigger would
        // appear, so the empty list read below shows it was not saved again.
        repository.saveFlow(flow.copy(triggers = emptyList()))

        ActionHandler(engine(), 4).emit(listOf(flow))

        assertEquals(emptyList<ImageRequest>(), repository.getFlow("f1")!!.triggers)
        val nfc = ComponentName(context, "com.galsabex.nfc.NfcTagRunActivity")
        // The flow is disabled, so its NFC_TAG trigger does not switch the activity on.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.packageManager.getComponentEnabledSetting(nfc))
    }

    @Test
    fun theFirstFourFlowsBecomeDynamicShortcutsThatRunThem() = runBlocking {
        // Five flows with ids 1 to 5, of which only the first four are expected as shortcuts.
        val flows = (1..5).map { FlowEntry(id = "$it", name = "Flow $it") }

        // The same flow list is passed as both arguments of LogMessageEntry.
        ActionHandler(ShortcutSyncManager(context), 9).emit(LogMessageEntry(flows, flows))

        val shortcuts = context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(listOf("flow_1", "flow_2", "flow_3", "flow_4"), shortcuts.map { it.id })
        // The third shortcut belongs to flow 3, so its run intent carries flow_id 3.
        val intent = shortcuts[2].intent!!
        assertEquals("com.galsabex.shortcut.ShortcutRunActivity", intent.component!!.className)
        assertEquals("com.galsabex.action.RUN_FLOW", intent.action)
        assertEquals("3", intent.getStringExtra("flow_id"))
    }
}
