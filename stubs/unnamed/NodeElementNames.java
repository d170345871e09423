// Stands in for Compose's Modifier.Node, ModifierNodeElement (create/update, under createState/attachState in some copies), the node's layout coordinator and its owner, under the names ValueNodeFactory and StateBinding use; nodes are plain objects the stand-in composer never attaches.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.Node: node is the node itself; attached while it is in a composed tree. */
class ModifierNode {
    public final ModifierNode node = this;
    public boolean isAttached;
    public NodeCoordinator coordinator;
}

class ElementNode extends ModifierNode {
}

/** ModifierNodeElement: creates its node, and updates a node it created when the element changes. */
abstract class NodeElement {
    public ModifierNode create() {
        return createState();
    }

    public void update(ModifierNode node) {
        attachState((ElementNode) node);
    }

    public ElementNode createState() {
        throw new UnsupportedOperationException("create() has not been overridden");
    }

    public void attachState(ElementNode node) {
        throw new UnsupportedOperationException("update() has not been overridden");
    }
}

/** The value a ValueNode is built from. */
class NodeValue {
}

/** A node built from a value; reset drops what it built, so the next use starts again from its value. */
class ValueNode extends ModifierNode {
    public NodeValue value;
    public Object state;

    public void reset() {
        this.state = null;
    }
}

/** A node that pushes a target function to its coordinator's owner. */
class StateNode extends ElementNode {
    public Function1 target;

    StateNode(Function1 target) {
        this.target = target;
    }
}

/** The owner of a node's layout: it holds the target function pushed to it. */
class StateOwner {
    public Function1 target;

    public void setTarget(Function1 target, boolean invalidate) {
        this.target = target;
    }
}

/** NodeCoordinator: the layout a node sits in, with its owner. */
class NodeCoordinator {
    public StateOwner owner;
}

