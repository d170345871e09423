// Stands in for androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult under the name AppUtils uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActivityResults {
    private ActivityResults() {
    }

    public static ChooserState D(ResultContract contract, Function1 onResult, ComposerImpl composer, int changed) {
        return new ChooserState(PermissionRequester.remember(contract, onResult::invoke, composer));
    }
}
