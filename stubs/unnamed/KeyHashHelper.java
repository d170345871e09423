// Stands in for the inlined Updater step that gives a node its composite key hash (see CompositeKeys).
package unnamed;

public final class KeyHashHelper {
    public static void setKeyHash(int hash, ComposerImpl composer, ComposerKey setter, ComposerImpl target) {
        CompositeKeys.apply(hash, composer, setter, target);
    }
}
