/*
 * Drives the flows screen in a Robolectric activity whose repository and database come from the
 * application's generated component. Each test seeds flows through that repository with
 * runBlocking and calls open to set the permission screen as content. It then polls the view tree
 * with waitFor until the expected texts appear, because the database work and the screen's effects
 * do not finish in one pass. Clicks go through the plain View API on the rendered views. Results
 * are read from the view texts, from the shadow application's started and stopped services, from
 * the repository and from the ids the open callback collected.
 */
package com.galsabex.flows

import com.galsabex.views
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.service.FlowExecutionService
import kotlinx.coroutines.runBlocking
import com.galsabex.data.local.GalsaBexDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.AppComponent
import unnamed.ContentSetter
import unnamed.FlowComposablesKt
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.ImageRequest
import unnamed.InjectableActivity
import unnamed.Lambda0
import unnamed.Lambda2
import unnamed.TriggerType
import unnamed.UiComposer
import unnamed.UnitValue

/** A Hilt activity of the app (its view models come from the graph) that shows the flows screen. */
class FlowsHostActivity : InjectableActivity()

/**
 * JUnit builds a new instance for each test, so the fields below are read from the component again
 * for every test.
 */
@RunWith(RobolectricTestRunner::class)
class FlowsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The cast fails if the application is not a GalsaBexApplication or its component is not an
     * AppComponent.
     */
    private val component = (app as GalsaBexApplication).generatedComponent() as AppComponent
    /**
     * Flows saved here show up on the screen, as the list and walk-through tests rely on.
     */
    private val repository = component.flowStoreProvider.get() as FlowRepository
    /**
     * Every id passed to the screen's open callback, in tap order.
     */
    private val opened = mutableListOf<Any?>()
    /**
     * Stays null when a test never calls open, so close skips the lifecycle steps.
     */
    private var controller: ActivityController<FlowsHostActivity>? = null

    /** The screen leaves the composition (its collectors stop) and the database closes. */
    @After
    fun close() {
        // The ?. chain skips the teardown when no activity was built, and the database still
        // closes after it.
        controller?.pause()?.stop()?.destroy()
        (component.databaseProvider.get() as GalsaBexDatabase).close()
    }

    /**
     * Builds the host activity and replaces its content with FlowPermissionScreen, whose id
     * callback appends to opened and whose other callback does nothing.
     */
    private fun open(): FlowsHostActivity {
        // setup runs create, start and resume, and the controller is kept so close can end the
        // lifecycle.
        val activity = Robolectric.buildActivity(FlowsHostActivity::class.java).setup().also { controller = it }.get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            FlowComposablesKt.FlowPermissionScreen(null, null, Lambda2 { id, _ -> opened.add(id); UnitValue.INSTANCE },
                Lambda0 { UnitValue.INSTANCE }, composer as UiComposer, 0)
            UnitValue.INSTANCE
        })
        return activity
    }

    /**
     * Texts of every TextView under the decor view, in the order views returns them.
     */
    private fun texts(activity: FlowsHostActivity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Lets the database and the screen's effects run until [done] holds. */
    private fun waitFor(activity: FlowsHostActivity, done: (List<String>) -> Boolean): List<String> {
        // 300 rounds of about 10 ms give a limit of roughly three seconds. Each round drains the
        // main looper so posted work runs, then checks done against a fresh list of texts.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(texts(activity))) return texts(activity)
            // The pause lets background work, such as database reads, move on before the next
            // check.
            Thread.sleep(10)
        }
        // The failure message lists what is on screen, so the missing text can be spotted.
        throw AssertionError("screen shows " + texts(activity))
    }

    /**
     * Exact text match, and first throws NoSuchElementException when no button has that text.
     */
    private fun button(activity: FlowsHostActivity, text: String) =
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text.toString() == text }

    @Test
    fun withNoFlowsTheEmptyStateShows() {
        // With nothing saved the empty-state title must appear, and the hint is checked in the
        // same snapshot.
        val shown = waitFor(open()) { "No flows yet" in it }
        assertTrue("Tap + to create your first flow" in shown)
    }

    @Test
    fun openingTheScreenStartsTheServiceThatArmsTriggersAndTheAutomationSwitchStopsIt() {
        val activity = open()
        // Waiting for New flow means the screen has composed before the started services are read.
        waitFor(activity) { "New flow" in it }
        // nextStartedService returns the oldest recorded start, which must target
        // FlowExecutionService and carry no flow_id extra.
        val started = shadowOf(app).nextStartedService
        assertEquals(FlowExecutionService::class.java.name, started.component!!.className)
        assertEquals(null, started.getStringExtra("flow_id"))
        // single fails unless exactly one switch carries the Automation description.
        views(activity.window.decorView).filterIsInstance<Switch>().single { it.contentDescription == "Automation" }.performClick()
        // Idling lets the click's effect run before the stopped-service record is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlowExecutionService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun savedFlowsAreListedOneOpensAndASwitchDisablesAnother() {
        // Both flows are saved before the screen opens, so the test only has to wait for them to
        // appear.
        runBlocking {
            repository.saveFlow(FlowEntry(id = "f1", name = "Morning"))
            repository.saveFlow(FlowEntry(id = "f2", name = "Night"))
        }
        val activity = open()
        waitFor(activity) { "Morning" in it && "Night" in it }
        // Tapping a flow opens its editor route.
        var row: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Morning" }
        // The click listener may sit on an ancestor of the text, so the loop climbs parents until
        // one has a listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // single also checks that one tap fired the callback exactly once.
        assertEquals("f1", opened.single())
        // Every ancestor holding both the Night text and a switch matches, and last takes the
        // final match in the order views returns them.
        val nightCard = views(activity.window.decorView).filterIsInstance<ViewGroup>()
            .last { card -> views(card).any { it is TextView && it.text.toString() == "Night" } && views(card).any { it is Switch } }
        // single fails if the chosen group holds more than one switch.
        val toggle = views(nightCard).filterIsInstance<Switch>().single()
        assertTrue(toggle.isChecked)
        toggle.performClick()
        // The toggle's write lands asynchronously, so this polls the repository. return@repeat
        // only ends the current round, so after the write the remaining rounds idle without
        // sleeping.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { repository.getFlow("f2") }?.enabled == false) return@repeat
            Thread.sleep(10)
        }
        // This assertion fails if the write never landed, and f1 must still be enabled.
        assertFalse(runBlocking { repository.getFlow("f2") }!!.enabled)
        assertTrue(runBlocking { repository.getFlow("f1") }!!.enabled)
    }

    @Test
    fun walkThroughAsksForEachSmsPermissionInTurn() {
        runBlocking {
            // An SMS trigger plus a send-SMS action needs two runtime permissions, which makes the
            // screen offer the walk-through.
            repository.saveFlow(FlowEntry(
                id = "f1", name = "Relay",
                triggers = listOf(ImageRequest("t1", TriggerType.SMS_RECEIVED)),
                actions = listOf(ActionRequest("a1", ActionType.SEND_SMS, mapOf("number" to "5550100"))),
            ))
        }
        val activity = open()
        waitFor(activity) { "Needs permissions: tap to set up" in it }
        button(activity, "Needs permissions: tap to set up").performClick()
        // Each step names one permission, and Grant asks for it and moves on to the next.
        assertTrue("Receive SMS" in waitFor(activity) { "Step 1 of 2" in it })
        button(activity, "Grant").performClick()
        assertTrue("Send SMS" in waitFor(activity) { "Step 2 of 2" in it })
        // The shadow activity records the last permission request, so after the first Grant it
        // holds only RECEIVE_SMS.
        assertEquals(listOf("android.permission.RECEIVE_SMS"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        button(activity, "Grant").performClick()
        // The walk-through ends on a Done line naming the flow.
        val result = waitFor(activity) { "Done: Relay" in it }
        assertEquals(listOf("android.permission.SEND_SMS"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Nothing was granted, so both are still missing.
        assertTrue(result.containsAll(listOf("Still missing:", "Receive SMS", "Send SMS")))
    }
}
