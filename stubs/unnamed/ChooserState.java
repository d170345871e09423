// Stands in for androidx.activity.compose.ManagedActivityResultLauncher under the name AppUtils' chooser uses.
package unnamed;

import android.content.Intent;

public final class ChooserState {
    public final PermissionRequester launcher;

    ChooserState(PermissionRequester launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent intent) {
        launcher.request(intent);
    }
}
