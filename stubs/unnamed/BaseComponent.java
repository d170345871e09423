// Stands in for androidx.lifecycle.ViewModel as the library copies name it.
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class BaseComponent extends ViewModel {
}
