package com.galsabex.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityScopeProvider
import unnamed.ColorResolver
import unnamed.FlowEntry
import unnamed.FlowRepository
import unnamed.IconBitmapInfo
import unnamed.IconRenderer
import unnamed.MultiStepCoroutine
import unnamed.InjectableActivity
import unnamed.VariantFlowWidget
import unnamed.WidgetUpdateCoroutine
import unnamed.aw0
import unnamed.fe5
import java.io.File

/**
 * Configures a single-flow or wide widget: lists the flows, and the one picked is stored in the
 * widget's state with its white icon (48 dp) before the activity finishes with RESULT_OK. Only widgets
 * bound to this package are accepted.
 */
@AndroidEntryPoint
class WidgetConfigureActivity : InjectableActivity() {

    lateinit var flowRepository: FlowRepository

    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val provider = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)?.provider
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID || provider?.packageName != packageName) {
            finish()
            return
        }
        // Leaving before a flow is picked makes the host discard the widget.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        val scope = ActivityScopeProvider.activityScope(this)
        scope.launch {
            for (flow in flowRepository.observeFlows().first()) {
                list.addView(TextView(this@WidgetConfigureActivity).apply {
                    text = flow.name
                    setPadding(48, 32, 48, 32)
                    setOnClickListener { scope.launch { pick(flow) } }
                })
            }
        }
    }

    /** The configure finish (WidgetUpdateCoroutine's else branch): the flow's icon drawn white at 48 dp, saveAndUpdate, RESULT_OK. */
    private suspend fun pick(flow: FlowEntry) = coroutineScope {
        val density = resources.displayMetrics.density
        val icon = fe5(FlowIconPainter(ColorResolver.iconFor(flow.icon)))
        WidgetUpdateCoroutine(2, this@WidgetConfigureActivity, appWidgetId, flow, icon, aw0 { it * density }).run(this)
    }

    /** Writes the icon to a file, the flow's prefs into the widget's state, and redraws the widget. */
    suspend fun saveAndUpdate(appWidgetId: Int, flow: FlowEntry, bitmap: Bitmap) {
        val file = File(filesDir, "widget_icons/widget_$appWidgetId.png")
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)
        // MultiStepCoroutine kind 17 writes the flow's prefs; a new stamp makes the widget decode the icon again.
        @Suppress("UNCHECKED_CAST")
        updateAppWidgetState(this, glanceId, MultiStepCoroutine(flow, file, null, 17.toByte()) as suspend (MutablePreferences) -> Unit)
        val wide = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)?.provider?.className == GalsaBexWideWidgetReceiver::class.java.name
        VariantFlowWidget(if (wide) 1 else 0).update(this, glanceId)
    }

    /** The flow's Material icon filling the painter's size. */
    private class FlowIconPainter(private val icon: IconBitmapInfo) : Painter() {
        override val intrinsicSize get() = Size(icon.viewportWidth, icon.viewportHeight)

        override fun DrawScope.onDraw() {
            val matrix = Matrix().apply { setScale(size.width / icon.viewportWidth, size.height / icon.viewportHeight) }
            IconRenderer.drawVectorGroup(drawContext.canvas.nativeCanvas, icon.root, matrix, Paint(Paint.ANTI_ALIAS_FLAG))
        }
    }

    companion object {
        @JvmField val PREF_FLOW_ID = stringPreferencesKey("flow_id")
        @JvmField val PREF_FLOW_NAME = stringPreferencesKey("flow_name")
        @JvmField val PREF_ICON_PATH = stringPreferencesKey("icon_path")
        @JvmField val PREF_ICON_COLOR = stringPreferencesKey("icon_color")
        @JvmField val PREF_ICON_STAMP = longPreferencesKey("icon_stamp")
    }
}
