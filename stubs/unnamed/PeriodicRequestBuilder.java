// Stands in for androidx.work.PeriodicWorkRequest.Builder (kind 1) and OneTimeWorkRequest.Builder (kind 0).
package unnamed;

import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder extends WorkRequestBuilder {
    // The interval starts at the minimum; callers set the work spec's interval and flex themselves.
    public PeriodicRequestBuilder(Class worker, byte kind) {
        super(kind == 0 ? new OneTimeWorkRequest.Builder(worker)
                : new PeriodicWorkRequest.Builder(worker, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS));
    }
}
