// Stands in for androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode/requireOwner/requireCoordinator: the layout node a modifier node sits on, its owner and its coordinator.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class NodeUtils {
    public static final class LayoutNode {
        public final LayoutDirection layoutDirection;
        public final ConfigHolder density = new ConfigHolder(android.content.res.Resources.getSystem().getDisplayMetrics().density);

        LayoutNode(LayoutDirection layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
    }

    public static LayoutNode requireLayoutNode(ScrollModifierState node) {
        return new LayoutNode(node.layoutDirection);
    }

    /** requireLayoutNode() of a node the stand-in does not attach: the display's density, left to right. */
    public static LayoutNode requireDensity(ModifierNode node) {
        return new LayoutNode(LayoutDirection.Ltr);
    }

    /** invalidateSemantics of a node: the stand-in keeps no semantics tree. */
    public static void invalidate(Object node) {
    }

    public static Object requireOwner(DragTarget node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    /** DelegatableNode.requireCoordinator(kind): the coordinator of an attached node. */
    static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        NodeCoordinator coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }
}
