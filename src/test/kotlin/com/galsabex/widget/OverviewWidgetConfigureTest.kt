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
}
