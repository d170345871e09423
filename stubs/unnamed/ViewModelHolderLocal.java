// Stands in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under the name AppUtils
// uses: the owner provided (a navigation entry), else the composing activity when it is an owner.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelHolderLocal {
    public static final CompositionKey local = new CompositionKey(null) {
        @Override
        protected Object defaultValue(ComposerImpl composer) {
            if (entryOwner != null) {
                return entryOwner;
            }
            return composer.context instanceof ViewModelStoreOwner ? composer.context : null;
        }
    };

    /** The navigation entry being composed (NavHostHolder.host provides it), or null outside one. */
    public static ViewModelStoreOwner entryOwner;

    private ViewModelHolderLocal() {
    }

    /** LocalViewModelStoreOwner.current, or null when there is none. */
    public static StoreOwner a(ComposerImpl composer) {
        Object owner = composer.consume(local);
        return owner instanceof ViewModelStoreOwner ? new StoreOwner((ViewModelStoreOwner) owner) : null;
    }
}
