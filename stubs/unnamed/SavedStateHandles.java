// Stands in for androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles on an owner with view models
// (NavBackStackEntry named it Nothing, which in Kotlin files of this package would hide kotlin.Nothing).
package unnamed;

public final class SavedStateHandles {
    public static void performAttach(Object owner) {
        // The plain back stack keeps no view models per entry (NavEntryParams.viewModel is null), so
        // callers never reach this.
        throw new IllegalStateException("enableSavedStateHandles needs a view model store owner: " + owner);
    }
}
