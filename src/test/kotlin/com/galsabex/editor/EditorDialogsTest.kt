/*
 * Drives the flow editor through the real launcher activity via EditorScreen, adding an action and
 * a condition through their dialogs and then deleting an action. Every press goes through
 * on-screen buttons and fields, and the test polls the repository until the writes land before
 * asserting.
 */
package com.galsabex.editor

import android.widget.Button
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.FlowEntry
import unnamed.WifiState

/** The flow editor's item dialogs, opened from the flows screen in the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class EditorDialogsTest {
    /**
     * Shares the app component's repository, so the flow seeded here is the one the activity
     * lists.
     */
    private val screen = EditorScreen()
    private val repository = screen.repository

    @After
    fun close() = screen.db.close()

    /** Adds an item of [type] through its add button, its type list and one field per parameter. */
    private fun add(button: String, type: String, params: List<Pair<String, String>>) {
        screen.click(button)
        screen.click(type)
        for ((key, value) in params) {
            // Naming a parameter and pressing Add parameter brings up a field hinted with that
            // name for its value. OK confirms that parameter, and the final OK confirms the item.
            screen.type("Parameter", key)
            screen.click("Add parameter")
            screen.type(key, value)
            screen.click("OK")
        }
        screen.click("OK")
    }

    /**
     * Reads the flow fresh on each call so until sees new writes; it throws if f1 is gone.
     */
    private fun stored() = runBlocking { repository.getFlow("f1")!! }

    @Test
    fun addingAnActionAndAConditionThroughTheirDialogsStoresThemAndDeletingAnActionRenumbers() {
        runBlocking {
            repository.saveFlow(FlowEntry(id = "f1", name = "Morning", createdAt = 1000,
                actions = listOf(ActionRequest("a1", ActionType.TOAST, position = 0), ActionRequest("a2", ActionType.NOTIFICATION, position = 1))))
        }
        screen.open("Morning")

        add("Add action", "SET_VARIABLE", listOf("variable_name" to "count", "value" to "1"))
        add("Add condition", "BATTERY_LEVEL", listOf("level" to "30", "direction" to "ABOVE"))
        screen.until { stored().actions.size == 3 && stored().conditions.size == 1 }
        val flow = stored()
        // The new action takes the next position, 2, after the seeded 0 and 1, and its generated
        // id is taken from the stored row.
        assertEquals(ActionRequest(flow.actions[2].id, ActionType.SET_VARIABLE, mapOf("variable_name" to "count", "value" to "1"), 2), flow.actions[2])
        val condition = flow.conditions.single()
        assertEquals(WifiState.BATTERY_LEVEL to mapOf("level" to "30", "direction" to "ABOVE"), condition.type to condition.params)
        // Saving through the editor must stamp an updatedAt later than the createdAt of 1000.
        assertTrue(flow.updatedAt > 1000)

        // The first action's dialog deletes it; the others move up.
        screen.views().filterIsInstance<Button>().first { it.text.toString() == "TOAST" }.performClick()
        screen.click("Delete")
        screen.until { stored().actions.size == 2 }
        // Deleting a1 at position 0 shifts a2 from 1 to 0 and the new action from 2 to 1.
        assertEquals(listOf("a2" to 0, flow.actions[2].id to 1), stored().actions.map { it.id to it.position })
    }
}
