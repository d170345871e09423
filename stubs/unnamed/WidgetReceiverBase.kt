// Stands in for Glance's GlanceAppWidgetReceiver; getWidget() is the receiver's widget.
package unnamed

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

abstract class WidgetReceiverBase : GlanceAppWidgetReceiver() {

    abstract fun getWidget(): GlanceWidgetBase

    override val glanceAppWidget: GlanceAppWidget
        get() = getWidget()
}
