// Stands in for androidx.work.PeriodicWorkRequest (made from a builder's id, work spec and tags).
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class PeriodicWork extends ScheduledWork {
    public PeriodicWork(UUID id, WorkSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}
