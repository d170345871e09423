/*
 * Modifier element that holds one NodeValue. create builds a ValueNode carrying that value, and
 * update resets an existing node and gives it the new value only when the two values differ by
 * equals, so an equal value leaves the node's state untouched. Equality and hashCode depend only
 * on the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Element that creates a ValueNode and resets it whenever the held value changes. */
final class ValueNodeFactory extends NodeElement {
    public final NodeValue value;

    public ValueNodeFactory(NodeValue value) {
        this.value = value;
    }

    @Override
    public final ModifierNode create() {
        ValueNode node = new ValueNode();
        node.value = value;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ValueNode valueNode = (ValueNode) node;
        NodeValue current = valueNode.value;
        NodeValue value = this.value;
        if (!Intrinsics.areEqual(current, value)) {
            valueNode.reset();
            valueNode.value = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueNodeFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(((ValueNodeFactory) other).value, value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() * 31;
    }
}
