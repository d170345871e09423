// Stands in for androidx.lifecycle.ViewModelKt.getViewModelScope (as D).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class qx2 {
    private qx2() {
    }

    public static CoroutineScope D(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
