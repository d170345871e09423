/*
 * Drives MainActivity under Robolectric with a VIEW intent for a JSON file and reads the screen
 * through its view tree. The helpers walk the decor view depth-first for TextViews and Buttons.
 * until polls that text list while idling the main looper, so each step waits for text to appear
 * rather than for a fixed time. The database comes from the app's own component and is closed
 * after each test.
 */
package com.galsabex.importer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.ui.MainActivity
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponent
import unnamed.FlowRepository
import java.io.File

/** A file opened with the app reaches the flows screen's import dialog, and the import's review shows its warnings. */
@RunWith(RobolectricTestRunner::class)
class FlowsScreenImportTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Taken from the application so the test reads flows through the app's own providers rather
     * than through a database it builds itself.
     */
    private val component = (app as GalsaBexApplication).generatedComponent() as AppComponent
    private lateinit var root: View

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    /**
     * Depth-first list of the view and all its descendants, each parent before its children; click
     * and texts depend on this order.
     */
    private fun views(view: View = root): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Up to 300 rounds of an idle and a 10 ms sleep, about three seconds; on timeout the error
     * lists the texts on screen.
     */
    private fun until(what: (List<String>) -> Boolean): List<String> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what(texts())) return texts()
            Thread.sleep(10)
        }
        throw AssertionError("shown: " + texts())
    }

    /**
     * first() takes the earliest Button in tree order with exactly this text, and throws
     * NoSuchElementException if there is none.
     */
    private fun click(text: String) = views().filterIsInstance<Button>().first { it.text.toString() == text }.performClick()

    @Test
    fun anOpenedMacroDroidFileImportsThroughTheDialogAndItsReviewStepsThroughTheWarnings() {
        val file = File(app.cacheDir, "macros.json")
        file.writeText("""{"macroList": [
            {"m_GUID": 11, "m_name": "Morning", "m_triggerList": [], "m_constraintList": [],
             "m_actionList": [{"m_classType": "SendSMSAction", "m_SIGUID": 2, "m_number": "5550100", "m_message": "Up"}]},
            {"m_GUID": 22, "m_name": "Other", "m_triggerList": [], "m_constraintList": [],
             "m_actionList": [{"m_classType": "VibrateAction", "m_SIGUID": 4}]}]}""")
        // setPackage keeps resolution within the app, so the check below shows that its manifest
        // routes JSON VIEW intents to MainActivity.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/json").setPackage(app.packageName)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // setup() takes the activity through create, start and resume with this intent, which is
        // how the opened file reaches the flows screen.
        root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView

        until { "Import the file you opened with GalsaBex?" in it }
        // The dialog's Import comes before the top bar's.
        click("Import")
        // Only Other's VibrateAction has no mapping (the SMS action maps), hence Warning 1 of 1
        // even though both macros are imported.
        val review = until { "Action not supported" in it }
        assertTrue(review.containsAll(listOf("Imported 2 flows", "Warning 1 of 1", "Other")))
        assertTrue(review.any { it.startsWith("The action VibrateAction has no counterpart here") })
        val repository = component.flowRepositoryProvider.get() as FlowRepository
        assertEquals(setOf("Morning", "Other"), runBlocking { repository.observeFlows().first() }.map { it.name }.toSet())

        // OK dismisses the review, and the wait checks that its warning title leaves the screen.
        click("OK")
        until { "Action not supported" !in it }
    }

    @Test
    fun anOpenedFileThatCannotBeReadIsReported() {
        // gone.json is never written, so reading its URI fails and the activity reports this by
        // toast.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(app.cacheDir, "gone.json")), "application/json")
        root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        assertEquals("Could not read the file", ShadowToast.getTextOfLatestToast())
    }
}
