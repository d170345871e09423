// Stands in for androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode/requireOwner: the layout node a modifier node sits on, and its owner.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class NodeUtils {
    public static final class LayoutNode {
        public final LayoutDirection layoutDirection;

        LayoutNode(LayoutDirection layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
    }

    public static LayoutNode requireLayoutNode(ScrollModifierState node) {
        return new LayoutNode(node.layoutDirection);
    }

    public static Object requireOwner(DragTarget node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
