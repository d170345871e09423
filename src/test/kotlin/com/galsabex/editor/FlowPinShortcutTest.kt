/*
 * Presses the editor's Pin button on a saved flow and checks the pinned shortcut it requests. It
 * also checks that a launcher without pin support gets only a message. Each test first seeds flow
 * 42 and opens it in the editor.
 */
package com.galsabex.editor

import android.content.pm.ShortcutManager
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FlowEntry

/** The flow editor's Pin button (FlowActionTask kind 7). */
@RunWith(RobolectricTestRunner::class)
class FlowPinShortcutTest {
    private val screen = EditorScreen()
    /**
     * A getter, so the manager is read from the activity only after open has created it.
     */
    private val manager get() = screen.activity.getSystemService(ShortcutManager::class.java)!!

    @Before
    fun open() {
        runBlocking { screen.repository.saveFlow(FlowEntry(id = "42", name = "Morning routine for the office")) }
        screen.open("Morning routine for the office")
    }

    @After
    fun close() = screen.db.close()

    @Test
    fun pinningAFlowRequestsAShortcutThatRunsIt() {
        screen.click("Pin")

        val pinned = manager.pinnedShortcuts.single()
        assertEquals("flow_42", pinned.id)
        // The 30-character name is cut to its first 25 characters.
        assertEquals("Morning routine for the o", pinned.shortLabel)
        assertEquals("com.galsabex.shortcut.ShortcutRunActivity", pinned.intent!!.component!!.className)
        assertEquals("42", pinned.intent!!.getStringExtra("flow_id"))
    }

    @Test
    fun whereThePinIsUnsupportedOnlyTheSnackbarShows() {
        // With pin support turned off in the shadow, the press must leave no pinned shortcut.
        shadowOf(manager).setIsRequestPinShortcutSupported(false)

        screen.click("Pin")

        screen.until { screen.views().any { it is TextView && it.text.toString() == "This launcher cannot pin shortcuts" } }
        assertEquals(emptyList<Any>(), manager.pinnedShortcuts)
    }
}
