// Stands in for file-level helpers R8 merged under one name: androidx.core's ContextCompat.checkSelfPermission (checkPermission).
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
