// Stands in for WorkManager's WorkGenerationalId (obfuscated): a work spec id and its generation.
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public final class il5 {
    public final WorkGenerationalId id;

    public il5(WorkGenerationalId id) {
        this.id = id;
    }
}
