// Stands in for ComposeUiNode.Companion's setters under the names the flow screens use (see LayoutKeys).
package unnamed;

public final class NodeSetters {
    public static final NodeSetter setMeasurePolicy = LayoutKeys.measurePolicyKey;
    public static final NodeSetter setLocalMap = LayoutKeys.densityKey;
    public static final NodeSetter setCompositeKeyHash = LayoutKeys.hashKey;
    public static final NodeSetter setKeyHash = LayoutKeys.hashKey;
    public static final NodeSetter setModifier = LayoutKeys.modifierKey;
}
