// Stands in for androidx.compose.runtime.Updater under the name the settings fields use (see NodeUpdater).
package unnamed;

public final class ComposerOps {
    public static void set(ComposerImpl composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /** The key hash's apply step: key hashes change nothing here. */
    public static void finishKey(ComposerImpl composer) {
    }
}
