// Stands in for androidx.work.ExistingWorkPolicy's constants.
package unnamed;

import androidx.work.ExistingWorkPolicy;

public final class ExistingPolicy {
    public static final ExistingWorkPolicy KEEP = ExistingWorkPolicy.KEEP;

    private ExistingPolicy() {
    }
}
