// Stands in for androidx.compose.runtime.Updater.set: applies a setter to the node just created or reused.
package unnamed;

public final class NodeUpdater {
    public static void set(ComposerImpl composer, NodeSetter setter, Object value) {
        setter.apply(composer.currentNode(), value);
    }

    /** Updater.set of the key hash's apply block: the key hash changes nothing here. */
    public static void applyKeyHash(ComposerImpl composer) {
    }
}
