// Stands in for androidx.lifecycle.ViewModelStoreOwner (with HasDefaultViewModelProviderFactory) as the
// screens read it from the composition: it holds the real owner (an activity that keeps the screens'
// view models, or a navigation entry).
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwner {
    public final ViewModelStoreOwner owner;

    public StoreOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public ViewModelStore getViewModelStore() {
        return owner.getViewModelStore();
    }

    /** The owner's default factory: the activity's (the graph's in a Hilt activity), else the plain one. */
    public ViewModelFactory getDefaultFactory() {
        return owner instanceof BaseComponentActivity ? ((BaseComponentActivity) owner).getDefaultFactory() : new ViewModelFactory();
    }
}
