// Stands in for ComposeUiNode.Companion: the node constructor and the setters of a layout node.
package unnamed;

public final class LayoutKeys {
    public static final NodeSetter measurePolicyKey = new NodeSetter(NodeSetter.POLICY);
    public static final NodeSetter densityKey = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter hashKey = new NodeSetter(NodeSetter.HASH);
    public static final NodeSetter modifierKey = new NodeSetter(NodeSetter.MODIFIER);
    /** The same setters under AppUtils' letter names. */
    public static final NodeSetter p = measurePolicyKey;
    public static final NodeSetter o = densityKey;
    public static final NodeSetter q = hashKey;
    public static final NodeSetter n = modifierKey;
    public static final SlotFactory slotFactory = new SlotFactory();
}
