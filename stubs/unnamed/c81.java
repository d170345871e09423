// Stands in for WorkManager's ExecutionListener (obfuscated; d is onExecuted).
package unnamed;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkGenerationalId;

public interface c81 extends ExecutionListener {
    void d(il5 id, boolean needsReschedule);

    @Override
    default void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        d(new il5(id), needsReschedule);
    }
}
