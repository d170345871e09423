// Stands in for the inlined key-hash step under the name the flow screens use (see CompositeKeys).
package unnamed;

public final class NodeKeys {
    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl target) {
        CompositeKeys.apply(hash, composer, setter, target);
    }
}
