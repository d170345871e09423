// Stands in for the SharingStarted policy the view models share their state flows with (as a): eagerly.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class lg4 {
    private lg4() {
    }

    public static SharingStarted a() {
        return SharingStarted.Companion.getEagerly();
    }
}
