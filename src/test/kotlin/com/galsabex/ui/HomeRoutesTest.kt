/*
 * Exercises the Home tab against the real database reached through the application's generated
 * component. A seeded global variable appears on the variables route, is deleted and brought back
 * with Undo, and then a NUMBER variable is added. Back then returns to Home, and the AI settings
 * route saves a base URL and a key into AiSettingsStore's preferences. Asynchronous results are
 * awaited with until, and the database is closed after the test.
 */
package com.galsabex.ui

import com.galsabex.clickText
import com.galsabex.until
import com.galsabex.views
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.data.local.entity.GlobalVariableEntity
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
import unnamed.AiSettingsStore
import unnamed.AppComponent

/** The launcher's Home tab and the routes it opens: global variables and AI settings. */
@RunWith(RobolectricTestRunner::class)
class HomeRoutesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Takes the database from the same provider the app uses, so rows inserted here are the ones
     * the screens read.
     */
    private val database = ((app as GalsaBexApplication).generatedComponent() as AppComponent).databaseProvider.get() as GalsaBexDatabase

    @After
    fun close() = database.close()

    /**
     * EditText extends TextView, so inputs are left out and typed text can't satisfy a label
     * check.
     */
    private fun texts(root: View) = views(root).filter { it is TextView && it !is EditText && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun homeOpensGlobalVariablesAndAiSettings() {
        // Inserted before the activity is built, so the variables list already contains the row
        // when it first loads.
        runBlocking { database.globalVariableDao().insert(GlobalVariableEntity("city", "STRING", "Paris", "Paris")) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        clickText(root, "Home")
        // With no saved pick, the retention row is expected to show 30 days.
        assertTrue(texts(root).containsAll(listOf("Global variables", "AI settings", "About", "Log retention", "30 days")))

        clickText(root, "Global variables")
        until { texts(root).contains("STRING · Paris") }
        clickText(root, "Delete")
        // Both conditions must hold in the same poll, so Undo is clicked while the deletion
        // message is still visible.
        until { texts(root).contains("city deleted") && !texts(root).contains("STRING · Paris") }
        clickText(root, "Undo")
        until { texts(root).contains("STRING · Paris") }
        clickText(root, "Add variable")
        // Inputs are taken by position in the form: the first is the name and the second, filled
        // after choosing the type, is the value.
        views(root).filterIsInstance<EditText>()[0].setText("count")
        // Clicking the current type label opens the choices, and NUMBER is then picked from them.
        clickText(root, "STRING")
        clickText(root, "NUMBER")
        views(root).filterIsInstance<EditText>()[1].setText("3")
        clickText(root, "Save")
        until { texts(root).contains("NUMBER · 3") }

        // Idling the main looper lets the back navigation to Home settle before the next click
        // looks for its text.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        clickText(root, "AI settings")
        val fields = views(root).filterIsInstance<EditText>()
        // Fields are chosen by index: 0 is the base URL and 2 is the Gemini key, as the assertions
        // below read back. Index 1 is left untouched.
        fields[0].setText("http://127.0.0.1:9")
        fields[2].setText("sk-test")
        clickText(root, "Save")
        assertEquals("http://127.0.0.1:9", AiSettingsStore.prefs(app).getString(AiSettingsStore.BASE_URL, null))
        assertEquals("sk-test", AiSettingsStore.prefs(app).getString(AiSettingsStore.GEMINI_KEY, null))
        // Once saved, the key is not echoed back. The screen shows a stored-key hint and enables
        // the button that deletes the key.
        assertTrue(texts(root).contains("A key is stored; leave blank to keep it."))
        assertTrue(views(root).filterIsInstance<Button>().single { it.text == "Remove Gemini key" }.isEnabled)
    }
}
