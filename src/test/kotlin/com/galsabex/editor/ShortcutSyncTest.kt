/*
 * Checks that dynamic launcher shortcuts follow the stored flows, each with id "flow_" plus the
 * flow id. It takes the FlowStore and database from the app's generated component and saves two
 * flows. It then starts FlowExecutionService through Robolectric and saves a third flow while the
 * service is running. dynamicIds polls the ShortcutManager, because the service publishes from
 * another thread.
 */
package com.galsabex.editor

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.service.FlowExecutionService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.FlowEntry
import unnamed.FlowStore

@RunWith(RobolectricTestRunner::class)
class ShortcutSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as GalsaBexApplication).generatedComponent() as AppComponent
    private val store = component.flowStoreProvider.get() as FlowStore

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time. It returns
     * as soon as the ids equal expected. Otherwise it returns one last read, so the assert shows
     * the ids actually published.
     */
    private fun dynamicIds(expected: Set<String>): Set<String> {
        val manager = app.getSystemService(ShortcutManager::class.java)!!
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The service sets them from its own thread; Robolectric's shortcut manager is not thread-safe.
            if (runCatching { manager.dynamicShortcuts.map { it.id }.toSet() }.getOrNull() == expected) return expected
            Thread.sleep(10)
        }
        return manager.dynamicShortcuts.map { it.id }.toSet()
    }

    @Test
    fun savingFlowsUpdatesTheDynamicShortcuts() {
        runBlocking { (1..2).forEach { store.saveFlow(FlowEntry(id = "$it", name = "Flow $it")) } }
        // Create then onStartCommand with flags 0 and start id 1 brings the service up as the
        // system would.
        Robolectric.buildService(FlowExecutionService::class.java, Intent(app, FlowExecutionService::class.java)).create().startCommand(0, 1)
        assertEquals(setOf("flow_1", "flow_2"), dynamicIds(setOf("flow_1", "flow_2")))

        // The service is not restarted, yet the third flow's shortcut must still appear.
        runBlocking { store.saveFlow(FlowEntry(id = "3", name = "Flow 3")) }

        assertEquals(setOf("flow_1", "flow_2", "flow_3"), dynamicIds(setOf("flow_1", "flow_2", "flow_3")))
    }
}
