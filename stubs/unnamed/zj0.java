// Stands in for WorkManager's Configuration (obfuscated) as the rescheduling task takes it.
package unnamed;

import androidx.work.Configuration;

public final class zj0 {
    public final Configuration configuration;

    public zj0(Configuration configuration) {
        this.configuration = configuration;
    }
}
