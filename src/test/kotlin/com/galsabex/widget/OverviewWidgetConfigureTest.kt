package com.galsabex.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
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
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import kotlinx.coroutines.runBlocking
import unnamed.FlowEntry
import unnamed.FlowWidget
import unnamed.finishWithFlows

@RunWith(RobolectricTestRunner::class)
class OverviewWidgetConfigureTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(widgetId: Int, providerPackage: String): OverviewWidgetConfigureActivity {
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(providerPackage, "$providerPackage.Receiver") }
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(widgetId, info)
        val intent = Intent(app, OverviewWidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        return Robolectric.buildActivity(OverviewWidgetConfigureActivity::class.java, intent).create().get()
    }

    @Test
    fun ownWidgetIsInjectedAndStaysCancelledUntilConfigured() {
        val activity = start(7, app.packageName)
        assertFalse(activity.isFinishing)
        assertNotNull(activity.flowRepository)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun anotherPackagesWidgetFinishesAtOnce() {
        assertTrue(start(8, "com.example.other").isFinishing)
    }

    @Test
    fun finishingWithTwoPinnedFlowsStoresThemAndReturnsOk() = runBlocking {
        val activity = start(9, app.packageName)
        for (id in listOf("a", "b", "c")) activity.flowRepository.saveFlow(FlowEntry(id = id, name = "Flow $id"))
        val widget = GlanceAppWidgetManager(app).getGlanceIdBy(9)
        finishWithFlows(activity, widget, shadowOf(activity).resultIntent, mutableStateOf(true), mutableStateOf(listOf("b", "gone", "a")))

        val state = getAppWidgetState(app, PreferencesGlanceStateDefinition, widget) as Preferences
        assertEquals("[\"b\",\"a\"]", state[FlowWidget.pinnedFlowIdsKey])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(9, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
    }
}
