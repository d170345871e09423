/*
 * Holds one shared flag and passes the "GlanceAppWidget::update" label to b75.a.b only while that
 * flag is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GlanceWidgetUpdater {
    public static final AtomicBoolean updateInProgress = new AtomicBoolean(false);

    public static void requestUpdate() {
        if (updateInProgress.get()) {
            b75.a.b("GlanceAppWidget::update", 0);
        }
    }
}
