package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartService
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.adsf.galsabex.R
import com.galsabex.service.FlowExecutionService
import com.galsabex.widget.WidgetConfigureActivity

/**
 * The single-flow widget: variant 0 is the 1x1 tile (GalsaBexSingleWidgetReceiver), 1 the wide
 * one (GalsaBexWideWidgetReceiver). Both show the flow that WidgetConfigureActivity stored in the
 * widget's state and run it when tapped.
 */
class VariantFlowWidget(@JvmField val variant: Byte) : GlanceWidgetBase() {

    override val stateDefinition: GlanceStateDefinition<*>
        get() = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { Content(context, null, context.getString(R.string.widget_no_flow)) }
    }

    /** What WidgetComposeLambda 15/16 compose: the stored flow, its icon decoded once per path and stamp. */
    @Composable
    fun Content(context: Context, defaultFlowId: String?, defaultFlowName: String?) {
        val prefs = currentState<Preferences>()
        val flowId = prefs[WidgetConfigureActivity.PREF_FLOW_ID] ?: defaultFlowId
        val flowName = prefs[WidgetConfigureActivity.PREF_FLOW_NAME] ?: defaultFlowName
        val iconPath = prefs[WidgetConfigureActivity.PREF_ICON_PATH]
        val iconStamp = prefs[WidgetConfigureActivity.PREF_ICON_STAMP]
        // A missing or broken icon file gives no bitmap; it is not retried until path or stamp change.
        val bitmap = remember(iconPath, iconStamp) { iconPath?.let { runCatching { BitmapFactory.decodeFile(it) }.getOrNull() } }
        val color = ColorResolver.colorFor(prefs[WidgetConfigureActivity.PREF_ICON_COLOR]?.takeIf { it.isNotEmpty() })
        GlanceTheme {
            if (variant.toInt() == 0) compactContent(context, flowId, flowName, bitmap, color)
            else wideContent(context, flowId, flowName, bitmap, color)
        }
    }

    /** The tile: the icon over the name. */
    @Composable
    fun compactContent(context: Context, flowId: String?, flowName: String?, bitmap: Bitmap?, color: ColorState?) {
        Column(
            modifier = runModifier(context, flowId).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FlowIcon(bitmap, color)
            Spacer(GlanceModifier.height(6.dp))
            Text(text = flowName ?: "", maxLines = 1, style = TextStyle(color = GlanceTheme.colors.onSurface))
        }
    }

    /** The wide row: the icon beside the name and the hint to run it. */
    @Composable
    fun wideContent(context: Context, flowId: String?, flowName: String?, bitmap: Bitmap?, color: ColorState?) {
        Row(modifier = runModifier(context, flowId).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            FlowIcon(bitmap, color)
            Spacer(GlanceModifier.width(12.dp))
            Column(modifier = GlanceModifier.defaultWeight()) {
                Text(
                    text = flowName ?: "",
                    maxLines = 1,
                    style = TextStyle(color = GlanceTheme.colors.onSurface, fontWeight = FontWeight.Bold),
                )
                if (flowId != null) {
                    Text(text = context.getString(R.string.widget_tap_to_run), maxLines = 1, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
                }
            }
        }
    }

    /** The whole widget; with a flow, tapping it starts FlowExecutionService with RUN_FLOW for that flow. */
    @Composable
    private fun runModifier(context: Context, flowId: String?): GlanceModifier {
        val base = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground).cornerRadius(16.dp)
        if (flowId == null) return base
        val run = Intent(context, FlowExecutionService::class.java).setAction("com.galsabex.action.RUN_FLOW").putExtra("flow_id", flowId)
        return base.clickable(actionStartService(run))
    }

    /** A tile of the flow's colour with its rendered (white) icon, when there is one. */
    @Composable
    private fun FlowIcon(bitmap: Bitmap?, color: ColorState?) {
        val tile = GlanceModifier.size(48.dp).cornerRadius(12.dp).background(Color((color?.value ?: IconRenderer.defaultColor).toULong()))
        Box(tile, contentAlignment = Alignment.Center) {
            if (bitmap != null) Image(provider = ImageProvider(bitmap), contentDescription = null, modifier = GlanceModifier.size(32.dp))
        }
    }
}
