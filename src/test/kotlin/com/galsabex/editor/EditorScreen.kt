/*
 * Starts the real launcher activity, opens a flow in the editor, and presses buttons and fills
 * fields by their visible text or hint. Every step idles the main looper and polls with until, so
 * work posted by the UI and the database shows before the next lookup. The repository and database
 * come from the application's component, so tests can seed data the activity reads, and they must
 * close the database themselves.
 */
package com.galsabex.editor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.FlowRepository

/** The launcher activity with a flow opened in the editor from the flows screen, and the presses the editor's tests make. */
class EditorScreen {
    val component = (RuntimeEnvironment.getApplication() as GalsaBexApplication).generatedComponent() as AppComponent
    val repository = component.flowRepositoryProvider.get() as FlowRepository
    val db = component.databaseProvider.get() as GalsaBexDatabase
    lateinit var activity: Activity

    fun views(view: View = activity.window.decorView): List<View> = com.galsabex.views(view)

    /**
     * Tries 300 times, idling the main looper and sleeping 10 ms between checks, about three
     * seconds in all. On timeout the error lists every visible text to show where the screen
     * stopped.
     */
    fun until(what: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out; shown: " + views().filterIsInstance<TextView>().map { it.text })
    }

    fun click(text: String) {
        until { views().any { it is Button && it.text.toString() == text } }
        // When several buttons share a label, the last one found is pressed.
        views().filterIsInstance<Button>().last { it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(hint: String, text: String) {
        until { views().any { it is EditText && it.hint?.toString() == hint } }
        views().filterIsInstance<EditText>().last { it.hint?.toString() == hint }.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the launcher activity and taps the flow named [name] on the flows screen. */
    fun open(name: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { views().any { it is TextView && it.text.toString() == name } }
        var row = views().filterIsInstance<TextView>().first { it.text.toString() == name } as View
        // Walks up from the label to the first ancestor with a click listener, which is the row to
        // tap.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The editor counts as open once an input field holds the flow's name.
        until { views().any { it is EditText && it.text.toString() == name } }
    }
}
