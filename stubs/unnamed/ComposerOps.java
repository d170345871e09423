// Stands in for androidx.compose.runtime.Updater under the name the settings fields use (see NodeUpdater),
// and (R8 merged them into one class) for Updater.set (N) and the view-model owner's defaults (A its
// creation extras, B the owner a factory is made for) under the name AppUtils uses.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ComposerOps {
    public static void set(ComposerImpl composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /** The key hash's apply step: key hashes change nothing here. */
    public static void finishKey(ComposerImpl composer) {
    }

    public static void N(ComposerImpl composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /** The node's compositeKeyHash was set just before; nothing more to update here. */
    public static void L(ComposerImpl composer) {
    }

    /** The owner's default creation extras (empty when it has none). */
    public static CreationExtras A(StoreOwner owner) {
        return new CreationExtras(owner.owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    public static StoreOwner B(StoreOwner owner) {
        return owner;
    }
}
