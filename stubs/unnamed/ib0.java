// Stands in for the composite-key-hash update of a new layout node (ComposeUiNode.SetCompositeKeyHash) under the run screens' name.
package unnamed;

public final class ib0 {
    public static void l(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl same) {
        NodeUpdater.set(composer, setter, hash);
    }
}
