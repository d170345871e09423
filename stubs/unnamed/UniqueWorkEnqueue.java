// Stands in for androidx.work.impl.WorkContinuationImpl built for unique work (enqueueUniquePeriodicWork).
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public final class UniqueWorkEnqueue extends WorkContinuationImpl {
    // The last argument is unused: unique work enqueued here has no parent continuations.
    public UniqueWorkEnqueue(WorkManager workManager, String name, ExistingWorkPolicy policy, List requests, int unused) {
        super((WorkManagerImpl) workManager, name, policy, requests);
    }
}
