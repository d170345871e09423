// Stands in for Compose's Updater.set (N) and the view-model owner's defaults (A its creation extras,
// B the owner a factory is made for) under the name AppUtils uses (R8 merged them into one class).
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ComposerOps {
    private ComposerOps() {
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
