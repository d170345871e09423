/*
 * Builds the flow engine by hand over a named Room database, runs a flow of nested blocks and
 * renders the run detail content from the stored steps rebuilt with zero durations. It then clicks
 * the copy control and reads the clipboard. The flow holds a false IF whose body leaves no step,
 * and a disabled toast inside a one-pass repeat. It also holds three IFs nested inside that
 * repeat, so the report shows skip tags, notes and the limit on indent depth. RunDetail gets 2 as
 * its last argument, and the report must end by saying 2 more steps were not recorded.
 */
package com.galsabex.history

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.room.Room
import com.adsf.galsabex.R
import com.galsabex.data.local.GalsaBexDatabase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AlarmPermissionChecker
import unnamed.ClipCallback
import unnamed.ClipHolder
import unnamed.ComposeLambda
import unnamed.ContentSetter
import unnamed.ExecutionLogRepository
import unnamed.ExecutionStep
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.Lambda2
import unnamed.NotificationHelper
import unnamed.RunDetail
import unnamed.StepStatus
import unnamed.SystemAction
import unnamed.WakeLockHelper
import unnamed.d44

@RunWith(RobolectricTestRunner::class)
class RunReportTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A named database in the application's storage, closed after each test.
     */
    private val db = Room.databaseBuilder(context, GalsaBexDatabase::class.java, "galsabex.db").build()
    /**
     * The repository gets the database and its three DAOs directly rather than through the graph.
     */
    private val repository = FlowRepository(db, db.flowDao(), db.executionLogDao(), db.executionStepDao())

    @After
    fun close() = db.close()

    private fun step(id: String, type: ActionType, vararg args: Pair<String, String>) =
        ActionRequest(id, type, mapOf(*args), position = id.removePrefix("a").toInt())

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun copyPutsTheRunReportWithIndentedStepLinesOnTheClipboard() {
        context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).edit().putBoolean("execution_toast_enabled", false).commit()
        // The engine's collaborators are built by hand. The device actions are twenty SystemAction
        // instances made from the bytes 0 to 19, and the helpers are built on the application
        // context.
        val engine = FlowEngine(
            repository, ExecutionLogRepository(db.globalVariableDao()), emptySet<Any>(),
            (0..19).map { SystemAction(context, it.toByte()) }.toSet<unnamed.DeviceAction>(),
            emptySet(), AlarmPermissionChecker(context), NotificationHelper(context), context, WakeLockHelper(context),
        )
        val flow = FlowEntry(
            id = "f1", name = "Blocks",
            actions = listOf(
                step("a0", ActionType.IF, "expression" to "1 > 2"),
                step("a1", ActionType.CLIPBOARD_COPY, "text" to "never"),
                step("a2", ActionType.END_IF),
                step("a3", ActionType.REPEAT, "count" to "1"),
                step("a4", ActionType.TOAST, "message" to "off").copy(enabled = false),
                step("a5", ActionType.IF, "expression" to "2 > 1"),
                step("a6", ActionType.IF, "expression" to "2 > 1"),
                step("a7", ActionType.IF, "expression" to "2 > 1"),
                step("a8", ActionType.CLIPBOARD_COPY, "text" to "hi"),
                step("a9", ActionType.END_IF),
                step("a10", ActionType.END_IF),
                step("a11", ActionType.END_IF),
                step("a12", ActionType.END_REPEAT),
            ),
        )
        runBlocking { repository.saveFlow(flow) }
        // The run goes to Dispatchers.IO, and the main looper is idled every 2 ms until it
        // finishes so work posted there can run.
        val run = GlobalScope.async(Dispatchers.IO) { engine.runTrigger(flow.id) }
        while (!run.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        val log = runBlocking { repository.observeExecutionLogs(1).first().single() }
        // Stored rows are mapped back to ExecutionStep, and valueOf throws if a stored type or
        // status name matches no enum constant.
        val steps = runBlocking { db.executionStepDao().stepsFor(log.id) }.map {
            ExecutionStep(it.logId, it.seq, it.actionId, ActionType.valueOf(it.actionType), it.depth, it.iteration,
                StepStatus.valueOf(it.status), it.errorMessage, it.note, it.resolvedConfig, 0L) // no step durations: they vary
        }
        val snackbar = ClipHolder()
        // The callback gets a main-thread scope, the holder its message goes to, and the copied
        // message text.
        val copy = ClipCallback(context, MainScope(), snackbar, context.getString(R.string.run_detail_copied), 17)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            ComposeLambda(RunDetail(log, flow.name, steps, 2), activity, copy, 12.toByte()).d(object : d44 {}, composer, 0)
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the first view with a click listener, which the test expects to
        // be the copy control.
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(activity.findViewById<View>(android.R.id.content)!!)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val report = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        val lines = report.lines()
        assertEquals("Blocks", lines[0])
        // The second line joins status, date and time to the second, and duration with middle
        // dots.
        assertTrue(lines[1], Regex("Success · \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d · \\d+(ms|\\.\\ds)").matches(lines[1]))
        // The false IF's body leaves no step; the disabled step is skipped; depth 4 shares depth 3's indent.
        assertEquals(
            listOf(
                "[ok] If", "    [if_false]",
                "[ok] Repeat", "    [repeat:1]",
                "  [skip] Toast", "      [disabled]",
                "  [ok] If", "      [if_true]",
                "    [ok] If", "        [if_true]",
                "      [ok] If", "          [if_true]",
                "      [ok] Copy to clipboard",
            ),
            lines.drop(3).takeWhile { it.isNotEmpty() },
        )
        // The second-to-last line must be the notice about unrecorded steps, and the last line is
        // not checked.
        assertEquals("2 more steps were not recorded", lines.dropLast(1).last())
        // After copying, the callback's message is in the holder.
        assertEquals("Copied to the clipboard", snackbar.current.value)
    }
}
