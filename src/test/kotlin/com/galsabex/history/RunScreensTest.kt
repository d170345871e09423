/*
 * Checks the run history screens against runs made by the graph's engine. run saves a flow, starts
 * it on Dispatchers.IO and idles the main looper every 2 ms until it ends. It calls meanwhile each
 * round, so a test can answer a picker the run opened. storedSteps then reads back the steps of
 * the run that observeExecutionLogs(1) returns. From those, the tests check the step row, the run
 * detail view model, the run log list and the menu picker. Before each test the database and
 * engine are fetched with execution toasts turned off, and the database is closed after.
 */
package com.galsabex.history

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import com.adsf.galsabex.R
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.ui.menu.MenuPickerActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.ClipCallback
import unnamed.ClipHolder
import unnamed.ContentSetter
import unnamed.ExecutionStep
import unnamed.FlowEngine
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.Lambda2
import unnamed.RunState
import unnamed.RunStepComposable
import unnamed.StepStatus
import unnamed.ViewModelHolder
import unnamed.RunLogs
import unnamed.RunLogsViewModel
import unnamed.Lambda1
import unnamed.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class RunScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set in open before each test, and lateinit throws if read earlier.
     */
    private lateinit var db: GalsaBexDatabase
    private lateinit var repository: FlowRepository
    private lateinit var engine: FlowEngine

    @Before
    fun open() {
        // The engine, its store and database as the app's graph builds them (ProviderFactory 16, 1, 2).
        val component = (context as com.galsabex.GalsaBexApplication).generatedComponent() as unnamed.AppComponent
        db = component.databaseProvider.get() as GalsaBexDatabase
        repository = component.flowStoreProvider.get() as FlowRepository
        engine = component.flowEngineProvider.get() as FlowEngine
        // commit rather than apply, so the setting is written before any run starts.
        context.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).edit().putBoolean("execution_toast_enabled", false).commit()
    }

    @After
    fun close() = db.close()

    /**
     * Position is the number after the a prefix, so a12 gets position 12.
     */
    private fun step(id: String, type: ActionType, vararg args: Pair<String, String>) =
        ActionRequest(id, type, mapOf(*args), position = id.removePrefix("a").toInt())

    /** Runs the flow off the main thread; [meanwhile] runs on the main thread while it waits. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun run(flow: FlowEntry, meanwhile: () -> Unit = {}): StepStatus? {
        runBlocking { repository.saveFlow(flow) }
        // async so the run's result can be awaited once the loop sees it complete.
        val job = GlobalScope.async(Dispatchers.IO) { engine.runTrigger(flow.id) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // meanwhile runs on the main thread between looper drains, so it can act on activities
            // the run started.
            meanwhile()
            Thread.sleep(2)
        }
        // The job is already complete, so await returns the final status at once, or rethrows the
        // run's exception.
        return runBlocking { job.await() }
    }

    /**
     * Steps of the one log observeExecutionLogs(1) yields, keeping stored durations. valueOf
     * throws on an unknown type or status name.
     */
    private fun storedSteps(): List<ExecutionStep> = runBlocking {
        val log = repository.observeExecutionLogs(1).first().single()
        db.executionStepDao().stepsFor(log.id).map {
            ExecutionStep(it.logId, it.seq, it.actionId, ActionType.valueOf(it.actionType), it.depth, it.iteration,
                StepStatus.valueOf(it.status), it.errorMessage, it.note, it.resolvedConfig, it.durationMs)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun stepRowsShowDepthAndStatusOfARunWithIfAndRepeat() {
        run(
            FlowEntry(
                id = "f1", name = "Blocks",
                actions = listOf(
                    step("a0", ActionType.IF, "expression" to "2 > 1"),
                    step("a1", ActionType.REPEAT, "count" to "3"),
                    step("a2", ActionType.CLIPBOARD_COPY, "text" to "hi"),
                    step("a3", ActionType.END_REPEAT),
                    step("a4", ActionType.END_IF),
                ),
            )
        )
        val steps = storedSteps()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Every row gets the same fixed arguments, so only the step differs between rows.
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            for (step in steps) {
                RunStepComposable(false, null, false, null, step, null, 0L, RunState(false), false, activity, 0.0F, null).f(composer, 0)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // The content view's first child holds the rows, and each row's layout is the first child
        // of its wrapper.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Each row: one guide per depth level, the icon, a spacer, the title/status column, the duration.
        val rows = (0 until root.childCount).map { (root.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup }
        // The repeat ran three times, so the copy step appears three times at depth 2 under the
        // repeat at depth 1.
        assertEquals(
            listOf("0 If|Condition true", "1 Repeat|Repeated 3 times", "2 Copy to clipboard", "2 Copy to clipboard", "2 Copy to clipboard"),
            rows.map { row ->
                val views = (0 until row.childCount).map { row.getChildAt(it) }
                // Exact class equality counts only plain FrameLayouts, so a depth-2 step shows 2.
                val guides = views.count { it.javaClass == FrameLayout::class.java }
                "$guides " + texts(views.first { it is LinearLayout }).joinToString("|")
            }
        )
    }

    @Test
    fun runDetailViewModelReadsTheRunOfItsRouteArgument() {
        run(
            FlowEntry(
                id = "f2", name = "Loop",
                actions = listOf(
                    step("a0", ActionType.REPEAT, "count" to "2"),
                    step("a1", ActionType.IF, "expression" to "1 > 2"),
                    step("a2", ActionType.CLIPBOARD_COPY, "text" to "no"),
                    step("a3", ActionType.END_IF),
                    step("a4", ActionType.END_REPEAT),
                ),
            )
        )
        val logId = runBlocking { repository.observeExecutionLogs(1).first().single().id }
        // The view model reads logId from the saved state, as it would from the route argument.
        val model = ViewModelHolder(context, SavedStateHandle(mapOf("logId" to logId)))
        // Idles the main looper until the loaded log is set, with no limit on rounds.
        while (model.a.value.log == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        val detail = model.a.value
        assertEquals("Loop" to StepStatus.SUCCESS, detail.title to detail.log!!.status)
        // Both repeat passes record the false IF at depth 1 and run none of its body.
        assertEquals(
            listOf("0 REPEAT repeat:2", "1 IF if_false", "1 IF if_false"),
            detail.steps.map { "${it.depth} ${it.actionType} ${it.note}" },
        )
        // An unknown id leaves the screen on its spinner.
        assertEquals(null, ViewModelHolder(context, SavedStateHandle(mapOf("logId" to "none"))).a.value.log)
    }

    @Test
    fun logsListShowsStoredRunsWithTheirStatusAndOpensOne() {
        run(FlowEntry(id = "ok", name = "Fine", actions = listOf(step("a0", ActionType.CLIPBOARD_COPY, "text" to "x"))))
        // Setting g:other is expected to fail, which gives the list a Failed entry.
        run(FlowEntry(id = "bad", name = "Broken", actions = listOf(step("a0", ActionType.SET_VARIABLE, "name" to "g:other", "value" to "1"))))
        val model = RunLogsViewModel(context)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = mutableListOf<Any?>()
        ContentSetter.setContent(activity, Lambda2 { composer, _ -> RunLogs.screen(model, Lambda1 { opened.add(it) }, composer as ComposerImpl) })
        // Polls until the rows hold both runs, and the extra idle lets the list recompose with
        // them.
        while (model.rows.value?.size != 2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Newest first: each card shows the flow's name and the run's status.
        assertEquals(listOf("Broken", "Failed", "Fine", "Success"), texts(content).filterIndexed { i, _ -> i % 3 != 2 })
        (findText(content, "Fine").parent.parent as View).performClick()
        // observeExecutionLogs(2) returns both runs, and the open callback must have received the
        // Fine run's log id.
        val fine = runBlocking { repository.observeExecutionLogs(2).first() }.single { it.flowId == "ok" }
        assertEquals(listOf<Any?>(fine.id), opened)
    }

    @Test
    fun stepRowStatusCodesAndDetailsFollowTheShownFlag() {
        // Renders one step row in a fresh activity, a skipped SHOW_MENU step by default with the
        // given note, and returns its texts. When onCopy is given, the details text is tapped
        // first.
        fun row(note: String?, type: ActionType = ActionType.SHOW_MENU, running: Boolean = false, expanded: Boolean = false, runningExpanded: Boolean = false, onCopy: unnamed.rq1? = null): List<String> {
            val step = ExecutionStep("l", 0, "a0", type, 0, 0, StepStatus.SKIPPED, null, note, null, 0L)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            ContentSetter.setContent(activity, Lambda2 { composer, _ ->
                RunStepComposable(true, unnamed.gq1 { Unit }, expanded, "text = hi", step, null, 0L, RunState(running), runningExpanded, activity, 0.0F, onCopy).f(composer, 0)
            })
            shadowOf(Looper.getMainLooper()).idle()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            if (onCopy != null) findText(content, "text = hi").performClick()
            return texts(content)
        }
        // The note becomes the status line: menu:Green names the choice in curly quotes, while the
        // cancelled and timed-out notes get fixed sentences.
        assertEquals(listOf("Show menu", "Chose “Green”"), row("menu:Green"))
        assertEquals(listOf("Show menu", "Menu closed without a choice"), row("menu_cancelled"))
        assertEquals(listOf("Show menu", "No choice within 5 minutes"), row("menu_timed_out"))
        assertEquals(listOf("Toast", "Disabled, skipped"), row("disabled", ActionType.TOAST))
        // rate_limited:1 gives a sentence with the count, while a non-numeric suffix leaves the
        // raw note shown.
        assertEquals(listOf("Toast", "Rate limited: at most 1 run in the window"), row("rate_limited:1", ActionType.TOAST))
        assertEquals(listOf("Toast", "rate_limited:x"), row("rate_limited:x", ActionType.TOAST))
        // A count of 1 takes the singular time.
        assertEquals(listOf("Repeat", "Repeated 1 time"), row("repeat:1", ActionType.REPEAT))
        // Details show with the flag the chevron follows: expanded when idle, runningExpanded while running.
        assertEquals(listOf("Toast", "text = hi"), row(null, ActionType.TOAST, expanded = true))
        // While running, expanded alone does not show the details.
        assertEquals(listOf("Toast"), row(null, ActionType.TOAST, running = true, expanded = true))
        // Tapped, the details go to the clipboard through the screen's copy callback, which says so.
        val snackbar = ClipHolder()
        val copy = ClipCallback(context, MainScope(), snackbar, context.getString(R.string.run_detail_copied), 17)
        // While running, runningExpanded shows the details, and tapping them goes through the copy
        // callback.
        assertEquals(listOf("Toast", "text = hi"), row(null, ActionType.TOAST, running = true, runningExpanded = true, onCopy = copy))
        // The callback's scope is MainScope, so the looper is idled before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("text = hi", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to the clipboard", snackbar.current.value)
    }

    /**
     * Three options as a JSON array, and a MENU_CASE for each that copies its own text. Choosing
     * Green is expected to run only a4.
     */
    private fun menuFlow() = FlowEntry(
        id = "m1", name = "Menu",
        actions = listOf(
            step("a0", ActionType.SHOW_MENU, "title" to "Pick one", "options" to "[\"Red\",\"Green\",\"Blue\"]"),
            step("a1", ActionType.MENU_CASE, "option" to "Red"),
            step("a2", ActionType.CLIPBOARD_COPY, "text" to "red"),
            step("a3", ActionType.MENU_CASE, "option" to "Green"),
            step("a4", ActionType.CLIPBOARD_COPY, "text" to "green"),
            step("a5", ActionType.MENU_CASE, "option" to "Blue"),
            step("a6", ActionType.CLIPBOARD_COPY, "text" to "blue"),
            step("a7", ActionType.END_MENU),
        ),
    )

    /** Opens the picker the run asked for, once, and hands it to [use]. */
    private fun onPicker(use: (ActivityController<MenuPickerActivity>) -> Unit): () -> Unit {
        var done = false
        return {
            // nextStartedActivity takes the oldest started intent, or null before the run starts
            // one. done keeps the picker from being built a second time on later rounds.
            val intent = shadowOf(context).nextStartedActivity
            if (!done && intent != null) {
                done = true
                // Built from the run's own intent, so the picker shows the menu the run sent.
                use(Robolectric.buildActivity(MenuPickerActivity::class.java, intent).setup())
            }
        }
    }

    /**
     * One line per stored step of the latest run: action id, status and note.
     */
    private fun notes() = storedSteps().map { "${it.actionId} ${it.status} ${it.note}" }

    @Test
    fun showMenuOpensThePickerAndRunsTheChosenCaseOrStopsWhenLeft() {
        var shown: List<String> = emptyList()
        val status = run(menuFlow(), onPicker { picker ->
            val list = picker.get().findViewById<ViewGroup>(android.R.id.content)!!
            shown = texts(list)
            // Choosing Green must finish the run with the menu step's note naming it and only a4
            // run from the branches.
            findText(list, "Green").performClick()
        })
        assertEquals(listOf("Pick one", "Red", "Green", "Blue"), shown)
        assertEquals(StepStatus.SUCCESS, status)
        assertEquals(listOf("a0 SUCCESS menu:Green", "a4 SUCCESS null"), notes())

        // Backing out of the picker and tearing it down leaves the menu step skipped and runs no
        // branch.
        assertEquals(StepStatus.SKIPPED, run(menuFlow(), onPicker { picker ->
            picker.get().onBackPressed()
            picker.pause().stop().destroy()
        }))
        assertEquals(listOf("a0 SKIPPED menu_cancelled"), notes())

        // Unanswered, the menu gives up after its timeout (virtual time here).
        runTest { assertEquals(StepStatus.SKIPPED, engine.runTrigger("m1")) }
        assertEquals(listOf("a0 SKIPPED menu_timed_out"), notes())
    }

    /**
     * Depth-first search for a TextView with exactly this text. Subtrees without it throw, and
     * runCatching turns that into null. firstNotNullOf throws NoSuchElementException when no child
     * holds the text.
     */
    private fun findText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).map { (view as ViewGroup).getChildAt(it) }
            .firstNotNullOf { runCatching { findText(it, text) }.getOrNull() }
}
