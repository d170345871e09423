// Stands in for androidx.lifecycle.viewmodel.CreationExtras as viewModel() takes them (none here).
package unnamed;

public final class ViewModelExtras {
    public static final ViewModelExtras EMPTY = new ViewModelExtras();
}
