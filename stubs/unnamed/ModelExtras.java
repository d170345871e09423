// Stands in for androidx.lifecycle.viewmodel.CreationExtras as ViewModelFactory takes it.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ModelExtras extends CreationExtras {
}
