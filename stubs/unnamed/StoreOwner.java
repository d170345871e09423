// Stands in for androidx.lifecycle.ViewModelStoreOwner with HasDefaultViewModelProviderFactory (the
// activity that keeps the screens' view models).
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public interface StoreOwner extends ViewModelStoreOwner {
    ViewModelFactory getDefaultFactory();
}
