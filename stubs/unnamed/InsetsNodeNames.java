// Stands in for Compose's WindowInsets value, TraversableNode with its key, the traverseAncestors/traverseDescendants walks and the visitor ConsumedInsetsNode hands them, under its names.
package unnamed;

/** WindowInsets: the four sides, in pixels. */
class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

/** TraversableNode: nodes of the same key find each other. */
interface TraversableKeyNode {
    Object getTraverseKey();
}

final class NodeTraversal {
    /** What a descendant visit answers: walk on below the node, skip its subtree, or stop. */
    static final Object CONTINUE = "ContinueTraversal";
    static final Object SKIP_SUBTREE = "SkipSubtreeAndContinueTraversal";
    static final Object CANCEL = "CancelTraversal";

    private NodeTraversal() {
    }

    /** Visits the ancestors of the key, nearest first, while the visitor answers true. */
    static void traverseAncestors(BaseWorker node, Object key, InsetsVisitor visitor) {
        for (BaseWorker up = node.parent; up != null; up = up.parent) {
            if (up instanceof TraversableKeyNode && key.equals(((TraversableKeyNode) up).getTraverseKey())
                    && !((Boolean) visitor.visit(up))) {
                return;
            }
        }
    }

    /** Visits the descendants of the key, depth first, as the visitor answers. */
    static void traverseDescendants(BaseWorker node, Object key, InsetsVisitor visitor) {
        walk(node, key, visitor);
    }

    private static boolean walk(BaseWorker node, Object key, InsetsVisitor visitor) {
        for (BaseWorker child : node.children) {
            Object action = CONTINUE;
            if (child instanceof TraversableKeyNode && key.equals(((TraversableKeyNode) child).getTraverseKey())) {
                action = visitor.visit(child);
            }
            if (action == CANCEL) {
                return false;
            }
            if (action != SKIP_SUBTREE && !walk(child, key, visitor)) {
                return false;
            }
        }
        return true;
    }
}

/** Kind 1 takes the nearest provider's insets as the node's base and stops; kind 0 hands the node's insets to a descendant provider, which recomputes its own, and skips below it. */
final class InsetsVisitor {
    final ConsumedInsetsNode owner;
    final byte kind;

    InsetsVisitor(ConsumedInsetsNode owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    Object visit(BaseWorker node) {
        ConsumedInsetsNode other = (ConsumedInsetsNode) node;
        if (kind == 1) {
            owner.baseInsets = other.insets;
            return false;
        }
        other.baseInsets = owner.insets;
        other.updateConsumedInsets();
        return NodeTraversal.SKIP_SUBTREE;
    }
}
