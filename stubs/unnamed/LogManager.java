// Stands in for WorkManager's Logger as the lowered Kotlin calls it (its throwable may be null): hands on to Logger.get().
package unnamed;

import androidx.work.Logger;

public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager get() {
        return INSTANCE;
    }

    public void error(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            Logger.get().error(tag, message, throwable);
        } else {
            Logger.get().error(tag, message);
        }
    }
}
