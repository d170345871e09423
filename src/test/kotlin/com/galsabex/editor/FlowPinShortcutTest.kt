package com.galsabex.editor

import android.content.pm.ShortcutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FlowActionTask
import unnamed.FlowEntry
import unnamed.SnackbarState

/** The flow editor's "pin to home screen" action (FlowActionTask kind 7). */
@RunWith(RobolectricTestRunner::class)
class FlowPinShortcutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(ShortcutManager::class.java)!!
    private val flow = FlowEntry(id = "42", name = "Morning routine for the office")

    @Test
    fun pinningAFlowRequestsAShortcutThatRunsIt() {
        FlowActionTask(context, flow, CoroutineScope(Dispatchers.Unconfined), SnackbarState(), "unsupported").execute()

        val pinned = manager.pinnedShortcuts.single()
        assertEquals("flow_42", pinned.id)
        assertEquals("Morning routine for the o", pinned.shortLabel)
        assertEquals("com.galsabex.shortcut.ShortcutRunActivity", pinned.intent!!.component!!.className)
        assertEquals("42", pinned.intent!!.getStringExtra("flow_id"))
    }

    @Test
    fun whereThePinIsUnsupportedOnlyTheSnackbarShows() {
        shadowOf(manager).setIsRequestPinShortcutSupported(false)
        val snackbar = SnackbarState()

        FlowActionTask(context, flow, CoroutineScope(Dispatchers.Unconfined), snackbar, "unsupported").execute()

        assertEquals("unsupported", snackbar.current.getValue())
        assertEquals(emptyList<Any>(), manager.pinnedShortcuts)
    }
}
