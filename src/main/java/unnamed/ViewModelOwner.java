/*
 * Supplies the default creation extras and the default ViewModelFactory for building view models.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelOwner {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
