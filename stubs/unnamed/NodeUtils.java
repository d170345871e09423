// Stands in for androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode: the layout node a modifier node sits on.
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
}
