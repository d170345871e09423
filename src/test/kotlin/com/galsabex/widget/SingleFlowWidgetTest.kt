/*
 * Covers the single-flow widgets: WidgetConfigureActivity, the two receivers and
 * VariantFlowWidget, with variant 0 for the single receiver and 1 for the wide one. Picking a flow
 * stores its id, its colour and a rendered icon file in the widget's Glance preferences and
 * returns RESULT_OK. That stored state then renders the flow's name. One test follows the whole
 * path through WorkManager-run Glance sessions into launcher RemoteViews, then taps the result to
 * start FlowExecutionService. Waits poll the main looper for up to 30 seconds.
 */
package com.galsabex.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.testing.unit.runGlanceAppWidgetUnitTest
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.testing.unit.hasText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.galsabex.views
import androidx.work.testing.WorkManagerTestInitHelper
import java.time.Duration
import unnamed.AppComponent
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.VariantFlowWidget

@RunWith(RobolectricTestRunner::class)
class SingleFlowWidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Binds the id to the given provider, then creates the activity only as far as onCreate.
     */
    private fun start(widgetId: Int, provider: ComponentName): WidgetConfigureActivity {
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(widgetId, AppWidgetProviderInfo().apply { this.provider = provider })
        val intent = Intent(app, WidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        return Robolectric.buildActivity(WidgetConfigureActivity::class.java, intent).create().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun View.withText(text: String): View? = when {
        // An exact text match; the first one in depth-first order is returned.
        this is TextView && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickingAFlowStoresItInTheWidgetWhichThenShowsItsName() {
        val component = (app as com.galsabex.GalsaBexApplication).generatedComponent() as AppComponent
        runBlocking { (component.flowStoreProvider.get() as FlowRepository).saveFlow(FlowEntry(id = "f1", name = "Lights", icon = "star", iconColor = "teal")) }
        val activity = start(21, ComponentName(app, GalsaBexSingleWidgetReceiver::class.java))
        var row: View? = null
        // Keeps the matching row found while polling, so the click hits the same view that
        // satisfied the wait.
        idleUntil { activity.window.decorView.withText("Lights").also { row = it } != null }
        row!!.performClick()
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(21, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val state = runBlocking {
            getAppWidgetState(app, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(app).getGlanceIdBy(21))
        } as Preferences
        assertEquals("f1", state[WidgetConfigureActivity.PREF_FLOW_ID])
        assertEquals("teal", state[WidgetConfigureActivity.PREF_ICON_COLOR])
        // The icon alone, white on transparent, at 48 dp (the widget draws the colour behind it).
        val icon = BitmapFactory.decodeFile(state[WidgetConfigureActivity.PREF_ICON_PATH]!!)
        assertEquals(Math.round(48 * app.resources.displayMetrics.density), icon.width)
        // Pixel value 0 is fully transparent; the corner lies outside the icon shape.
        assertEquals(0, icon.getPixel(0, 0))
        assertEquals(0xFFFFFFFF.toInt(), icon.getPixel(icon.width / 2, icon.height / 2))
        runGlanceAppWidgetUnitTest {
            setContext(app)
            setAppWidgetSize(DpSize(80.dp, 80.dp))
            setState(state)
            // Renders variant 0 from the state just read back, so the name shown comes from what
            // the activity stored.
            provideComposable { VariantFlowWidget(0).Content(app, null, null) }
            onNode(hasText("Lights")).assertExists()
        }
    }

    @Test
    fun theLaunchersWideWidgetShowsThePickedFlowAndATapRunsIt() {
        val application = app as com.galsabex.GalsaBexApplication
        runBlocking { ((application.generatedComponent() as AppComponent).flowStoreProvider.get() as FlowRepository).saveFlow(FlowEntry(id = "f3", name = "Lights")) }
        // Glance's sessions run as WorkManager work: on this test's app, not an earlier test's.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, application.workManagerConfiguration)
        val activity = start(23, ComponentName(app, GalsaBexWideWidgetReceiver::class.java))
        idleUntil { activity.window.decorView.withText("Lights") != null }
        activity.window.decorView.withText("Lights")!!.performClick()
        // Glance's session turns the widget into RemoteViews, applied here as a launcher does.
        val launcher = shadowOf(AppWidgetManager.getInstance(app))
        // Returns null until the launcher has views for id 23, and otherwise every TextView's text
        // in tree order.
        val texts = { launcher.getViewFor(23)?.let { views(it).mapNotNull { view -> (view as? TextView)?.text?.toString() } } }
        // Each poll advances the looper clock by 100 ms so delayed session work can run. The texts
        // must equal exactly the name and the hint.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); texts() == listOf("Lights", "Tap to run") }
        assertEquals(listOf("Lights", "Tap to run"), texts())

        // Clicks the first view that has a click listener, which here is the widget's run action.
        views(launcher.getViewFor(23)).first { it.hasOnClickListeners() }.performClick()
        // nextStartedService yields the service intent started by that click.
        val run = shadowOf(app).nextStartedService
        assertEquals("com.galsabex.action.RUN_FLOW", run.action)
        assertEquals("f3", run.getStringExtra("flow_id"))
    }

    @Test
    fun wideWidgetShowsTheFlowBesideItsRunHint() = runGlanceAppWidgetUnitTest {
        setContext(app)
        setAppWidgetSize(DpSize(250.dp, 80.dp))
        // State is set directly with an id and a name, without going through the configure
        // activity.
        setState(preferencesOf(WidgetConfigureActivity.PREF_FLOW_ID to "f2", WidgetConfigureActivity.PREF_FLOW_NAME to "Wi-Fi off"))
        provideComposable { VariantFlowWidget(1).Content(app, null, null) }
        onNode(hasText("Wi-Fi off")).assertExists()
        onNode(hasText("Tap to run")).assertExists()
    }

    @Test
    fun receiversHostTheirVariantAndTheirProvidersNameTheConfigureActivity() {
        for ((receiver, variant) in listOf(GalsaBexSingleWidgetReceiver() to 0, GalsaBexWideWidgetReceiver() to 1)) {
            // variant is stored as a byte, so it is compared as an Int.
            assertEquals(variant, (receiver.glanceAppWidget as VariantFlowWidget).variant.toInt())
            val info = app.packageManager.getReceiverInfo(ComponentName(app, receiver.javaClass), PackageManager.GET_META_DATA)
            val xml = info.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
            // Skips parser events until the appwidget-provider start tag, so its attributes can be
            // read.
            while (xml.name != "appwidget-provider") xml.next()
            // The configure attribute is read in the Android namespace and must name
            // WidgetConfigureActivity for both receivers.
            assertEquals(WidgetConfigureActivity::class.java.name, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))
        }
    }

    @Test
    fun anotherPackagesWidgetFinishesAtOnce() {
        // A provider from another package makes the activity finish during onCreate.
        assertTrue(start(22, ComponentName("com.example.other", "com.example.other.Receiver")).isFinishing)
    }
}
