// Stands in for androidx.lifecycle.ViewModelProvider.Factory under the name AppUtils uses: it holds the real factory.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelKey {
    public final ViewModelProvider.Factory factory;

    public ViewModelKey(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
