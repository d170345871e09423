/*
 * Element that creates a StateNode holding a target function and, when reused, writes its target
 * into an existing node. If that node is attached, the target is also pushed to its coordinator's
 * owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class StateBinding extends NodeElement {
    public final Function1 target;

    public StateBinding(Function1 target) {
        this.target = target;
    }

    @Override
    public final ElementNode createState() {
        return new StateNode(this.target);
    }

    @Override
    public final void attachState(ElementNode node) {
        StateNode stateNode = (StateNode) node;
        Function1 target = stateNode.target = this.target;
        // A detached node only stores the target; an attached one also forwards it, unless the
        // owner is null.
        if (stateNode.node.isAttached) {
            StateOwner owner = NodeUtils.requireCoordinator(stateNode, 2).owner;
            if (owner != null) {
                owner.setTarget(target, true);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StateBinding)) {
            return false;
        } else {
            Function1 var3 = ((StateBinding) other).target;
            // Identity comparison: bindings holding distinct but equivalent function objects are
            // unequal.
            return this.target == var3;
        }
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
