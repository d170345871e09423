// Stands in for androidx.compose.runtime.Updater.set under the run screens' name.
package unnamed;

public final class up4 {
    /** The node's compositeKeyHash was set just before; nothing more to update here. */
    public static void L(ComposerImpl composer) {
    }

    public static void N(ComposerImpl composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }
}
