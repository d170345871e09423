// Stands in for WorkManager's Logger (tag prefixing and the shared logger).
package unnamed;

import androidx.work.Logger;

public final class WorkLogger {
    public static String makeTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static Logger get() {
        return Logger.get();
    }
}
