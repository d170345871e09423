// Stands in for Glance's GlanceAppWidget (the widget a receiver hosts).
package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class GlanceWidgetBase : GlanceAppWidget() {
    companion object {
        /** The receiver's update of one widget id, lowered. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun update(widget: GlanceWidgetBase, context: Context, appWidgetId: Int, continuation: Continuation<*>): Any? =
            suspend { widget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
