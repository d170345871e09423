package com.galsabex.editor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.ui.MainActivity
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
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.WifiState

/** The flow editor's item dialogs, opened from the flows screen in the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class EditorDialogsTest {
    private val component = (RuntimeEnvironment.getApplication() as GalsaBexApplication).generatedComponent() as AppComponent
    private val repository = component.flowRepositoryProvider.get() as FlowRepository
    private lateinit var root: View

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    private fun views(view: View = root): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun until(what: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out; shown: " + views().filterIsInstance<TextView>().map { it.text })
    }

    private fun click(text: String) {
        until { views().any { it is Button && it.text.toString() == text } }
        views().filterIsInstance<Button>().last { it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(hint: String, text: String) {
        until { views().any { it is EditText && it.hint?.toString() == hint } }
        views().filterIsInstance<EditText>().last { it.hint?.toString() == hint }.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Adds an item of [type] through its add button, its type list and one field per parameter. */
    private fun add(button: String, type: String, params: List<Pair<String, String>>) {
        click(button)
        click(type)
        for ((key, value) in params) {
            type("Parameter", key)
            click("Add parameter")
            type(key, value)
            click("OK")
        }
        click("OK")
    }

    private fun stored() = runBlocking { repository.getFlow("f1")!! }

    @Test
    fun addingAnActionAndAConditionThroughTheirDialogsStoresThemAndDeletingAnActionRenumbers() {
        runBlocking {
            repository.saveFlow(FlowEntry(id = "f1", name = "Morning", createdAt = 1000,
                actions = listOf(ActionRequest("a1", ActionType.TOAST, position = 0), ActionRequest("a2", ActionType.NOTIFICATION, position = 1))))
        }
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        until { views().any { it is TextView && it.text.toString() == "Morning" } }
        var row = views().filterIsInstance<TextView>().first { it.text.toString() == "Morning" } as View
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        until { views().any { it is EditText && it.text.toString() == "Morning" } }

        add("Add action", "SET_VARIABLE", listOf("variable_name" to "count", "value" to "1"))
        add("Add condition", "BATTERY_LEVEL", listOf("level" to "30", "direction" to "ABOVE"))
        until { stored().actions.size == 3 && stored().conditions.size == 1 }
        val flow = stored()
        assertEquals(ActionRequest(flow.actions[2].id, ActionType.SET_VARIABLE, mapOf("variable_name" to "count", "value" to "1"), 2), flow.actions[2])
        val condition = flow.conditions.single()
        assertEquals(WifiState.BATTERY_LEVEL to mapOf("level" to "30", "direction" to "ABOVE"), condition.type to condition.params)
        assertTrue(flow.updatedAt > 1000)

        // The first action's dialog deletes it; the others move up.
        views().filterIsInstance<Button>().first { it.text.toString() == "TOAST" }.performClick()
        click("Delete")
        until { stored().actions.size == 2 }
        assertEquals(listOf("a2" to 0, flow.actions[2].id to 1), stored().actions.map { it.id to it.position })
    }
}
