// Stands in for androidx.window's WindowMetricsCalculator (f computes the current window metrics).
package unnamed;

import android.content.Context;

public interface kk5 {
    WindowMetrics f(Context context, bw0 options);
}
