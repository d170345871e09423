// Stands in for ComposeUiNode.Companion: the node constructor and the setters of a layout node.
package unnamed;

public final class LayoutKeys {
    public static final NodeSetter measurePolicyKey = new NodeSetter(NodeSetter.POLICY);
    public static final NodeSetter densityKey = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter hashKey = new NodeSetter(NodeSetter.HASH);
    public static final NodeSetter modifierKey = new NodeSetter(NodeSetter.MODIFIER);
    public static final SlotFactory slotFactory = new SlotFactory();
}
