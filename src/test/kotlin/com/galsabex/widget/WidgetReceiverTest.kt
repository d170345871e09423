/*
 * Checks under Robolectric how the app's widget receiver is wired. The manifest must register
 * exactly one APPWIDGET_UPDATE receiver of class GalsaBexWidgetReceiver. That receiver must render
 * a FlowWidget. Its provider XML must name OverviewWidgetConfigureActivity as the configure
 * screen.
 */
package com.galsabex.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FlowWidget

@RunWith(RobolectricTestRunner::class)
class WidgetReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun overviewReceiverHostsFlowWidgetAndItsProviderNamesTheConfigureActivity() {
        // setPackage limits the query to this app's own receivers, so widget providers of other
        // installed apps are not counted.
        val updates = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
        // single throws if the receiver is missing or registered twice.
        val receiver = updates.single { it.activityInfo.name == GalsaBexWidgetReceiver::class.java.name }
        assertTrue(GalsaBexWidgetReceiver().glanceAppWidget is FlowWidget)

        val info = app.packageManager.getReceiverInfo(
            ComponentName(app, receiver.activityInfo.name), PackageManager.GET_META_DATA)
        val xml = info.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        // The parser starts before the first tag, so it steps forward until it reaches the
        // appwidget-provider root element.
        while (xml.name != "appwidget-provider") xml.next()
        assertEquals(OverviewWidgetConfigureActivity::class.java.name,
            xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))
    }
}
