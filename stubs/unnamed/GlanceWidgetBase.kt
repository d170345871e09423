// Stands in for Glance's GlanceAppWidget (the widget a receiver hosts).
package unnamed

import androidx.glance.appwidget.GlanceAppWidget

abstract class GlanceWidgetBase : GlanceAppWidget()
