// Stands in for Compose's Modifier.Node as ConsumedInsetsNode extends it (attach, detach and reset callbacks) with the node tree that DelegatableNode traversals walk (parent, children), which the stand-in composer does not build.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseWorker extends ModifierNode {
    public BaseWorker parent;
    public final List<BaseWorker> children = new ArrayList<>();
    public final NodeSettings settings = new NodeSettings();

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
