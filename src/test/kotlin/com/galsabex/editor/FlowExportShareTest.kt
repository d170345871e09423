/*
 * Opens a saved flow in the editor, presses its export button, and checks both the exported file
 * and the share intent it starts. The flow's action refers to only one of the two stored globals,
 * and the export is expected to carry just that one.
 */
package com.galsabex.editor

import android.content.Intent
import android.net.Uri
import com.galsabex.data.local.entity.GlobalVariableEntity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.FlowEntry
import unnamed.FlowExport

/** The flow editor's export button (TaskDispatcher kind 12). */
@RunWith(RobolectricTestRunner::class)
class FlowExportShareTest {
    private val screen = EditorScreen()

    @After
    fun close() = screen.db.close()

    @Test
    fun exportWritesTheFlowWithOnlyItsReferencedGlobalAndSharesIt() {
        val flow = FlowEntry(id = "f1", name = "Trip/Home", createdAt = 1000,
            actions = listOf(ActionRequest("a1", ActionType.TOAST, mapOf("message" to "at {{g:home}}"))))
        runBlocking {
            screen.repository.saveFlow(flow)
            // Only home appears in the action's message, through {{g:home}}; work is referenced
            // nowhere.
            screen.db.globalVariableDao().insert(GlobalVariableEntity("home", "STRING", "", "yes"))
            screen.db.globalVariableDao().insert(GlobalVariableEntity("work", "STRING", "", "no"))
        }
        screen.open("Trip/Home")

        // Pressed again until the editor's view model has read the globals.
        val file = File(screen.activity.cacheDir, "flow_exports/Trip_Home.flow")
        // Unknown keys are ignored, so decoding reads only the fields FlowExport declares.
        val json = Json { ignoreUnknownKeys = true }
        screen.until {
            screen.click("Export flow")
            json.decodeFromString(FlowExport.serializer(), file.readText()).globals.isNotEmpty()
        }

        val export = json.decodeFromString(FlowExport.serializer(), file.readText())
        assertEquals("f1", export.id)
        assertEquals(listOf("home"), export.globals.map { it.name })
        // The share goes out as a chooser wrapping a send intent whose stream URI carries the
        // app's file provider authority.
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.adsf.galsabex.fileprovider", "content://" + uri.authority)
    }
}
