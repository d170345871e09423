/*
 * Tests the overview widget's configure activity and the widget state written by it and by
 * FlowExecutionService. start binds a widget id to a provider in the shadow AppWidgetManager and
 * creates the activity with that id. The activity must finish at once for another package's
 * provider; otherwise it stays open with a cancelled result until Save. Pins are stored as a JSON
 * string array in the widget's Glance preferences, and starting the service fills in counts and
 * recent flows while keeping those pins. Views are found by a recursive text search, and waits
 * poll the main looper for up to ten seconds.
 */
package com.galsabex.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import com.galsabex.service.FlowExecutionService
import androidx.glance.state.PreferencesGlanceStateDefinition
import kotlinx.coroutines.runBlocking
import unnamed.FlowEntry
import unnamed.FlowWidget
import unnamed.AppComponent
import unnamed.FlowRepository

@RunWith(RobolectricTestRunner::class)
class OverviewWidgetConfigureTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(widgetId: Int, providerPackage: String): OverviewWidgetConfigureActivity {
        // Only the package changes between tests; the receiver class name is built from it and
        // needs no real class.
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(providerPackage, "$providerPackage.Receiver") }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(widgetId, info)
        val intent = Intent(app, OverviewWidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Only create() runs, so each check sees the activity right after onCreate, before it is
        // started or resumed.
        return Robolectric.buildActivity(OverviewWidgetConfigureActivity::class.java, intent).create().get()
    }

    @Test
    fun ownWidgetIsInjectedAndStaysCancelledUntilConfigured() {
        val activity = start(7, app.packageName)
        assertFalse(activity.isFinishing)
        assertNotNull(activity.flowRepository)
        // A cancelled result carrying widget id 7 must already be set, so finishing before Save
        // reports cancel for that id.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun anotherPackagesWidgetFinishesAtOnce() {
        assertTrue(start(8, "com.example.other").isFinishing)
    }

    private fun <T : View> View.find(type: Class<T>, text: String): T? = when {
        // Matches either the text or the content description, returning the first match in
        // depth-first order.
        type.isInstance(this) && ((this as? TextView)?.text == text || contentDescription == text) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, text) }
        else -> null
    }

    private fun idleUntil(done: () -> Boolean) {
        // Sets a 10 s wall-clock deadline. Each pass drains the main looper and sleeps 10 ms so
        // background work can post back. On timeout it returns quietly and the next assertion
        // fails.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun pinningTwoFlowsInTheListStoresThemAndReturnsOk() {
        val component = (app as com.galsabex.GalsaBexApplication).generatedComponent() as AppComponent
        // Three flows are saved, and the wait below is for Flow c, the last one, before any switch
        // is clicked.
        runBlocking { for (id in listOf("a", "b", "c")) (component.flowStoreProvider.get() as FlowRepository).saveFlow(FlowEntry(id = id, name = "Flow $id")) }
        val activity = start(9, app.packageName)
        val root = activity.window.decorView
        idleUntil { root.find(Switch::class.java, "Flow c") != null }
        // b is toggled before a, so the stored pins follow click order, ["b","a"], not list or id
        // order.
        for (name in listOf("Flow b", "Flow a")) {
            root.find(Switch::class.java, name)!!.performClick()
            // Idling after each click lets the toggle take effect before the next switch is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(root.find(Switch::class.java, "Flow a")!!.isChecked)
        root.find(Button::class.java, "Save")!!.performClick()
        idleUntil { activity.isFinishing }

        // getGlanceIdBy maps the app widget id 9 to the Glance id that keys this widget's state.
        val widget = runBlocking { GlanceAppWidgetManager(app).getGlanceIdBy(9) }
        val state = runBlocking { getAppWidgetState(app, PreferencesGlanceStateDefinition, widget) } as Preferences
        assertEquals("[\"b\",\"a\"]", state[FlowWidget.pinnedFlowIdsKey])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(9, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun theServicesPushesCountTheFlowsAndKeepThePins() {
        val component = (app as com.galsabex.GalsaBexApplication).generatedComponent() as AppComponent
        // Only b is enabled, which gives an enabled count of 1 out of a total of 2.
        runBlocking { for (id in listOf("a", "b")) (component.flowStoreProvider.get() as FlowRepository).saveFlow(FlowEntry(id = id, name = "Flow $id", enabled = id == "b")) }
        // Binds id 12 to this app's own receiver, so the update broadcast below is handled by the
        // real widget.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(12, AppWidgetProviderInfo().apply { provider = ComponentName(app, GalsaBexWidgetReceiver::class.java) })
        // As when a widget is added: its receiver gets the update and records itself with Glance.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, GalsaBexWidgetReceiver::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(12)))
        val widget = runBlocking { GlanceAppWidgetManager(app).getGlanceIdBy(12) }
        // The broadcast is handled asynchronously, so the test waits until Glance lists the id
        // among FlowWidget's ids before writing state.
        idleUntil { widget in runBlocking { GlanceAppWidgetManager(app).getGlanceIds(FlowWidget::class.java) } }
        // The pin is written before the service starts, so the test can confirm the service's
        // update leaves it as ["b"].
        runBlocking { updateAppWidgetState(app, widget) { it[FlowWidget.pinnedFlowIdsKey] = "[\"b\"]" } }
        // startCommand(0, 1) passes no flags and start id 1, with an intent that has no action
        // set.
        Robolectric.buildService(FlowExecutionService::class.java, Intent(app, FlowExecutionService::class.java)).create().startCommand(0, 1)
        var state: Preferences? = null
        // Polls until both the recent flows and the total count are present, keeping the last
        // state read for the assertions.
        idleUntil { runBlocking { getAppWidgetState(app, PreferencesGlanceStateDefinition, widget) as Preferences }.also { state = it }.let { it[FlowWidget.recentFlowsKey] != null && it[FlowWidget.totalCountKey] != null } }

        assertEquals(1, state!![FlowWidget.enabledCountKey])
        assertEquals(2, state!![FlowWidget.totalCountKey])
        assertEquals("[\"b\"]", state!![FlowWidget.pinnedFlowIdsKey])
        val shown = state!![FlowWidget.recentFlowsKey]!!
        // Recent flows show only the pinned b, and the saved but unpinned a is left out. The shown
        // string doubles as the failure message.
        assertTrue(shown, "Flow b" in shown && "Flow a" !in shown)
    }
}
