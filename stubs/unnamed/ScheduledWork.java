// Stands in for androidx.work.WorkRequest as the merged one-time/periodic builder makes it: id, work spec and tags.
package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public abstract class ScheduledWork extends WorkRequest {
    public ScheduledWork(UUID id, WorkSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}
