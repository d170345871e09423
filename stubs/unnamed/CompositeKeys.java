// Stands in for the inlined Updater step that gives a node its composite key hash.
package unnamed;

public final class CompositeKeys {
    public static void apply(int hash, ComposerImpl composer, NodeSetter setter, ComposerImpl target) {
        NodeUpdater.set(target, setter, hash);
    }
}
