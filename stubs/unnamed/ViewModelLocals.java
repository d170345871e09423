// Stands in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current: the composing
// activity when it keeps view models, else none.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelLocals {
    private ViewModelLocals() {}

    public static StoreOwner current(ComposerImpl composer) {
        return composer.context instanceof ViewModelStoreOwner ? new StoreOwner((ViewModelStoreOwner) composer.context) : null;
    }
}
