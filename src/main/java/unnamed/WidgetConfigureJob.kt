package unnamed

import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.adsf.galsabex.R
import com.galsabex.widget.OverviewWidgetConfigureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The configure activity's start job: resolves the Glance id of [appWidgetId] and shows the pin
 * list (ComposeLambda 0 over the stored flows; a switch pins or unpins a flow) with the button that
 * finishes through FlowActionTask's widget kind ([finishWithFlows] with [resultIntent]).
 */
class WidgetConfigureJob(
    private val activity: OverviewWidgetConfigureActivity,
    private val appWidgetId: Int,
    private val resultIntent: Intent,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The widget's Glance id, once resolved. */
    var widget: GlanceId? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val id = GlanceAppWidgetManager(activity).getGlanceIdBy(appWidgetId)
        widget = id
        val flows = activity.flowRepository.observeFlows().first()
        // The pins, in the order picked; with none, the widget shows recent then all flows.
        val selected = MutableValueState(emptyList<String>())
        val limitToSelection = MutableValueState(false)
        val onSelect = rq1 { flowId ->
            val pins = selected.value as List<*>
            selected.value = if (flowId in pins) pins - flowId else pins + flowId
            limitToSelection.value = (selected.value as List<*>).isNotEmpty()
            Unit
        }
        val finish = FlowActionTask(activity, id, resultIntent, limitToSelection, selected, 8.toByte())
        ContentSetter.setContent(activity, ComposableContentLambda(-1, true, Lambda2 { composer, _ ->
            val c = composer as ComposerImpl
            Controls.startLayout(c, true, null)
            ComposeLambda(flows, selected.value, onSelect, 0.toByte()).d(ll3(0f, 0f, 0f, 0f), c, 0)
            Controls.textButton(activity.getString(R.string.widget_pins_save), true, Lambda0 { finish.execute() }, c)
            c.endGroup(true)
            Unit
        }))
    }
}
