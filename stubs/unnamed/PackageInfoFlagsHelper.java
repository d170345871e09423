// Stands in for the R8-outlined PackageManager.PackageInfoFlags.of(0).
package unnamed;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsHelper {
    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
