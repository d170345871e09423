/*
 * Drives the flow editor screen through a shared EditorScreen to check how a menu block is built
 * and rebuilt. The test saves a flow holding one toast and opens it. It then adds a SHOW_MENU with
 * a title and three options, and reopens that menu to rename one option and remove another. Saves
 * land asynchronously, so stored(size) waits until both the repository and the rendered list agree
 * on the new size before it returns the actions. The asserts show that one menu becomes SHOW_MENU,
 * one MENU_CASE per option and END_MENU, with positions renumbered from 0. The screen's database
 * is closed after each test.
 */
package com.galsabex.editor

import android.widget.Button
import android.widget.EditText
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

/** The flow editor's menu block dialog (WidgetComposeLambda kind 9), opened by adding or pressing a SHOW_MENU. */
@RunWith(RobolectricTestRunner::class)
class MenuBlockTest {
    private val screen = EditorScreen()

    @After
    fun close() = screen.db.close()

    /** The stored actions once there are [size] and the editor shows their [size] - 3 menu cases. */
    private fun stored(size: Int): List<ActionRequest> {
        // The toast, SHOW_MENU and END_MENU are not cases, so 6 stored actions must show 3
        // MENU_CASE buttons. Waiting on both counts keeps the test from reading a block that is
        // only half saved or half drawn.
        screen.until { stored().size == size && screen.views().count { it is Button && it.text == "MENU_CASE" } == size - 3 }
        return stored()
    }

    /**
     * Reads straight from the repository, and the !! throws if flow f1 is gone.
     */
    private fun stored() = runBlocking { screen.repository.getFlow("f1")!! }.actions

    @Test
    fun theMenuDialogAddsABlockAndEditingItReplacesIt() {
        runBlocking { screen.repository.saveFlow(FlowEntry(id = "f1", name = "Ask", actions = listOf(ActionRequest("a1", ActionType.TOAST)))) }
        screen.open("Ask")

        screen.click("Add action")
        screen.click("SHOW_MENU")
        screen.type("Menu title", "Where to?")
        for (option in listOf("Home", "Work", "Gym")) {
            screen.click("Add option")
            screen.type("Option", option)
        }
        screen.click("OK")
        // 1 toast + SHOW_MENU + 3 cases + END_MENU gives 6.
        val added = stored(6)
        assertEquals(listOf(ActionType.TOAST, ActionType.SHOW_MENU, ActionType.MENU_CASE, ActionType.MENU_CASE, ActionType.MENU_CASE, ActionType.END_MENU), added.map { it.type })
        assertEquals(listOf(0, 1, 2, 3, 4, 5), added.map { it.position })
        // The option labels are kept on the SHOW_MENU step as a JSON array string.
        assertEquals("[\"Home\",\"Work\",\"Gym\"]", added[1].args["options"])
        // Pressing OK closes the dialog, so its title field is gone from the view tree.
        assertTrue(screen.views().none { it is EditText && it.hint == "Menu title" })

        // Editing the menu with two options replaces its whole block.
        screen.click("SHOW_MENU")
        // Waits until the dialog shows the three stored options before editing them.
        screen.until { screen.views().count { it is EditText && it.hint == "Option" } == 3 }
        // Index 1 is the second option, so "Work" becomes "Away".
        screen.views().filterIsInstance<EditText>().filter { it.hint == "Option" }[1].setText("Away")
        screen.click("\u00d7")
        screen.click("OK")
        // Home and Away remain, so the block is 1 toast + SHOW_MENU + 2 cases + END_MENU = 5.
        val edited = stored(5)
        // Only the MENU_CASE steps carry an "option" argument, and the others map to "" here.
        assertEquals(listOf("", "", "Home", "Away", ""), edited.map { it.args["option"] ?: "" })
        assertEquals(listOf(0, 1, 2, 3, 4), edited.map { it.position })
    }
}
