// Stands in for androidx.navigation.NavBackStackEntry: one entry of the back stack, its lifecycle kept by NavBackStackEntry (the impl).
package unnamed;

import android.os.Bundle;

public final class StackEntry extends NavEntryParams {
    public final NavBackStackEntry impl;
    /** The entry's view models (LocalViewModelStoreOwner while its content composes). */
    public EntryOwner owner;

    public StackEntry(NavDestination destination, String route, Bundle arguments) {
        super(destination, route, arguments);
        this.impl = new NavBackStackEntry(this);
    }

    public void setState(LifecycleState state) {
        lifecycleState = state;
        impl.lifecycleState = state;
        impl.maxLifecycleState = LifecycleState.RESUMED;
        impl.advanceLifecycle();
    }

    public LifecycleState getState() {
        return impl.lifecycleRegistry.state;
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
