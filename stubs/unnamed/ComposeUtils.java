// Stands in for androidx.compose.runtime.Updater under the name the flow screens use (see NodeUpdater).
package unnamed;

public final class ComposeUtils {
    public static void set(ComposerImpl composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /** The inlined "set the key hash when inserting" step; key hashes change nothing here. */
    public static void applyKeyHash(ComposerImpl composer) {
    }

    /** The owner's default view model factory (HasDefaultViewModelProviderFactory). */
    public static ViewModelFactory defaultFactoryOf(StoreOwner owner) {
        return owner.getDefaultFactory();
    }

    /** The owner's default creation extras; none are read here. */
    public static ViewModelExtras extrasOf(StoreOwner owner) {
        return ViewModelExtras.EMPTY;
    }

    public static void updateKeyHash(ComposerImpl composer) {
    }

    /** The same step under the name the dialogs use. */
    public static void finishKeyHash(ComposerImpl composer) {
    }
}
