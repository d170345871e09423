/*
 * Renders single route contents outside MainActivity. open builds a plain Activity and a
 * StackEntry holding the destination pattern, concrete route and arguments. It then wraps them in
 * a RouteContent whose byte kind selects the screen and sets that as the activity's compose
 * content. The editor test seeds a flow through FlowRepository and checks both loading and saving
 * back, while the chat test types and sends a message. Asynchronous results are awaited with
 * until, and the database is closed after each test.
 */
package com.galsabex.ui

import com.galsabex.until
import com.galsabex.views
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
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
import unnamed.AppComponent
import unnamed.ContentSetter
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.ImageRequest
import unnamed.Lambda2
import unnamed.NavDestination
import unnamed.NavHostHolder
import unnamed.RouteContent
import unnamed.StackEntry
import unnamed.TriggerType

/** The graph's route contents (DispatchingFunction 6): the flow editor (kind 3) and the AI chat (kind 8). */
@RunWith(RobolectricTestRunner::class)
class RouteScreensTest {
    private val component = (RuntimeEnvironment.getApplication() as GalsaBexApplication).generatedComponent() as AppComponent
    private val repository = component.flowRepositoryProvider.get() as FlowRepository

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    /**
     * kind is narrowed with toByte, so only values in -128..127 keep their meaning.
     */
    private fun open(kind: Int, pattern: String, route: String, arguments: android.os.Bundle?): View {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The destination carries the pattern while the entry carries the concrete route, as both
        // are separate fields of StackEntry.
        val entry = StackEntry(NavDestination().apply { this.route = pattern }, route, arguments)
        val content = RouteContent(NavHostHolder(activity), kind.toByte())
        // The second lambda parameter is ignored, and the entry is passed to content.invoke with a
        // 0 last argument.
        ContentSetter.setContent(activity, Lambda2 { composer, _ -> content.invoke(null, entry, composer, 0) })
        // Returns the standard content container, whose subtree holds the composed views the tests
        // search.
        return activity.findViewById<View>(android.R.id.content)!!
    }

    @Test
    fun editorRouteShowsTheFlowsItemsAndSavesItsName() {
        runBlocking { repository.saveFlow(FlowEntry(id = "f1", name = "Morning", triggers = listOf(ImageRequest("t", TriggerType.TIME)), actions = listOf(ActionRequest("a", ActionType.TOAST)))) }
        // flowId "f1" is supplied through the Bundle, and the optional focus argument is omitted.
        val root = open(3, "flows/{flowId}?focus={focus}", "flows/f1", android.os.Bundle().apply { putString("flowId", "f1") })
        until { views(root).filterIsInstance<EditText>().any { it.text.toString() == "Morning" } }
        // The trigger and action appear by their enum names, TIME and TOAST.
        assertTrue(views(root).filterIsInstance<TextView>().map { it.text.toString() }.containsAll(listOf("TIME", "TOAST")))

        // single() requires the editor to show exactly one input, the name field.
        views(root).filterIsInstance<EditText>().single().setText("Evening")
        // There is no Save click, so the test polls the repository until the new name is stored.
        until { runBlocking { repository.getFlow("f1")!!.name } == "Evening" }
    }

    @Test
    fun chatRouteShowsTheChatScreenAndTheSentMessage() {
        // Null arguments: the optional flowId in the pattern is absent.
        val root = open(8, "ai_chat?flowId={flowId}", "ai_chat", null)
        views(root).filterIsInstance<EditText>().single().setText("turn on wifi")
        views(root).filterIsInstance<Button>().single { it.text.toString() == "Send" }.performClick()
        // EditText is excluded so the match must come from the shown message, not from the input
        // field.
        until { views(root).filterIsInstance<TextView>().any { it.text.toString().contains("turn on wifi") && it !is EditText } }
    }
}
