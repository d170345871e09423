/*
 * Runs a real flow through the engine taken from the app's graph, loads the stored run as detail
 * data and renders the run detail screen. It then checks both what the screen shows and the report
 * its copy action puts on the clipboard. The flow nests a two-pass repeat inside a true IF, so the
 * steps sit at depths 0, 1 and 2 and the copy step is recorded twice. The engine runs on
 * Dispatchers.IO while the test idles the main looper, so any work the run posts there can go
 * ahead.
 */
package com.galsabex.history

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Action
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AppUtils
import unnamed.ContentSetter
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.Lambda2
import unnamed.ViewModelHolder

@RunWith(RobolectricTestRunner::class)
class RunDetailScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Position is the number after the a prefix, so a0 to a4 get positions 0 to 4. An id without a
     * number there throws NumberFormatException.
     */
    private fun step(id: String, type: ActionType, vararg args: Pair<String, String>) =
        ActionRequest(id, type, mapOf(*args), position = id.removePrefix("a").toInt())

    /**
     * Depth-first texts of every TextView, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun runDetailShowsTheRunAndOneRowPerStepWithItsStatusText() {
        val component = (context as com.galsabex.GalsaBexApplication).generatedComponent() as unnamed.AppComponent
        val db = component.databaseProvider.get() as com.galsabex.data.local.GalsaBexDatabase
        val repository = component.flowStoreProvider.get() as FlowRepository
        val engine = component.flowEngineProvider.get() as FlowEngine
        // commit writes synchronously, so the toast setting is off before the engine starts.
        context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).edit().putBoolean("execution_toast_enabled", false).commit()
        val flow = FlowEntry(
            id = "f1", name = "Blocks",
            actions = listOf(
                step("a0", ActionType.IF, "expression" to "2 > 1"),
                step("a1", ActionType.REPEAT, "count" to "2"),
                step("a2", ActionType.CLIPBOARD_COPY, "text" to "hi"),
                step("a3", ActionType.END_REPEAT),
                step("a4", ActionType.END_IF),
            ),
        )
        runBlocking { repository.saveFlow(flow) }
        // The loop below idles the main looper every 2 ms until the IO job finishes.
        val run = GlobalScope.async(Dispatchers.IO) { engine.runTrigger(flow.id) }
        while (!run.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        // single fails unless exactly one run was stored.
        val logId = runBlocking { repository.observeExecutionLogs(1).first().single().id }
        // load builds the screen's detail data for that log id from the database and the
        // repository.
        val detail = runBlocking { ViewModelHolder.load(db, repository, logId) }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            AppUtils.TimestampDisplay(detail, object : Action { override fun call(): Any = Unit }, null, composer as unnamed.Composer, 0)
            Unit
        })
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(activity.findViewById<View>(android.R.id.content)!!)
        // The top bar's title, then the header: status, time and duration.
        assertEquals(listOf("Blocks", "Success"), shown.take(2))
        // The third text joins time and duration with a middle dot. The duration ends either in
        // whole milliseconds, as 12ms, or in seconds with one decimal, as 1.5s.
        assertTrue(shown[2], Regex(".+ · \\d+(ms|\\.\\ds)").matches(shown[2]))
        // Each step row: its title and status line, indented by one guide per depth level.
        fun rows(view: View): List<String> = if (view is TextView && view.text.toString() in setOf("If", "Repeat", "Copy to clipboard")) {
            val row = view.parent.parent as ViewGroup
            val guides = (0 until row.childCount).count { row.getChildAt(it).javaClass == android.widget.FrameLayout::class.java }
            listOf("$guides " + texts(view.parent as View).joinToString("|"))
        } else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { rows((view as ViewGroup).getChildAt(it)) }
        // The repeat ran twice, so the copy step appears twice at depth 2. It has no status line,
        // so only its title shows.
        assertEquals(
            listOf("0 If|Condition true", "1 Repeat|Repeated 2 times", "2 Copy to clipboard", "2 Copy to clipboard"),
            rows(activity.findViewById<View>(android.R.id.content)!!),
        )

        // The top bar's copy action puts the report on the clipboard and the screen says so.
        fun find(view: View, description: String): View? = if (view.contentDescription == description) view else
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), description) } }
        (find(activity.findViewById<View>(android.R.id.content)!!, "Copy")!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val report = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The first three report lines are skipped. Each step line is indented two spaces per
        // depth, its note four spaces further, and trailing durations are stripped because they
        // vary.
        assertEquals(listOf("[ok] If", "    [if_true]", "  [ok] Repeat", "      [repeat:2]"), report.lines().drop(3).take(4).map { it.replace(Regex("  \\d+(ms|\\.\\ds)$"), "") })
        assertTrue(texts(activity.findViewById<View>(android.R.id.content)!!).contains("Copied to the clipboard"))
        // Closed here because this class has no @After.
        db.close()
    }
}
