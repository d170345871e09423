// Stands in for androidx.compose.ui.Modifier.Node under the name the modifier nodes use: its life-cycle hooks. The stand-in keeps no node tree, so nothing attaches or stops a node.
package unnamed;

public abstract class BaseWorker {
    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Called when the node leaves for good. */
    public void onStopped() {
    }
}
