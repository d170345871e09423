// Stands in for androidx.lifecycle.viewmodel.CreationExtras under the name AppUtils uses: it holds the real extras.
package unnamed;

public final class CreationExtras {
    public final androidx.lifecycle.viewmodel.CreationExtras extras;

    public CreationExtras(androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.extras = extras;
    }
}
