// Stands in for androidx.work.impl.model.WorkSpec.Companion.calculateNextRunTime (as nextRunTime).
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.impl.model.WorkSpec;

public final class NextRunCalculator {
    private NextRunCalculator() {
    }

    public static long nextRunTime(boolean isBackedOff, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration,
            long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration,
            long nextScheduleTimeOverride) {
        return WorkSpec.Companion.calculateNextRunTime(isBackedOff, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                periodCount, isPeriodic, initialDelay, flexDuration, intervalDuration, nextScheduleTimeOverride);
    }
}
