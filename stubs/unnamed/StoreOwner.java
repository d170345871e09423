// Stands in for androidx.lifecycle.ViewModelStoreOwner under the name AppUtils uses: it holds the real owner.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwner {
    public final ViewModelStoreOwner owner;

    public StoreOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
    }
}
