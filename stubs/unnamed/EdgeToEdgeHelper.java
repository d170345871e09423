// Stands in for androidx.activity.EdgeToEdge.enable: the window draws behind the system bars.
package unnamed;

import android.app.Activity;

public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
