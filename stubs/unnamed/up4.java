// Stands in for androidx.compose.runtime.Updater.set under the run screens' name.
package unnamed;

public final class up4 {
    public static void N(ComposerImpl composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }
}
