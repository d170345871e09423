package unnamed

import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galsabex.widget.OverviewWidgetConfigureActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The configure activity's start job: resolves the Glance id of [appWidgetId], the widget that the
 * pin list (ComposeLambda 0) and its finish ([finishWithFlows]) work on, with [resultIntent].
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
        widget = GlanceAppWidgetManager(activity).getGlanceIdBy(appWidgetId)
    }
}
