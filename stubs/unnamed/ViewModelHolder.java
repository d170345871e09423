// Stands in for androidx.lifecycle.SavedStateViewModelFactory as a back stack entry's default factory.
package unnamed;

public final class ViewModelHolder {
}
