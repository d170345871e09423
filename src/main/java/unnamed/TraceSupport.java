/*
 * Returns Android's Trace.isEnabled, whether system tracing is currently active.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSupport {
    public static final boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
