// Stands in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier) that Updater.set applies to a new or reused node.
package unnamed;

public class NodeSetter {
    public static final int POLICY = 0;
    public static final int LOCALS = 1;
    public static final int HASH = 2;
    public static final int MODIFIER = 3;
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    /** The policy picks the node's view and the modifier sets its padding and clicks; locals and key hash change nothing here. */
    public void apply(ViewNode node, Object value) {
        if (kind == POLICY) {
            node.setPolicy((MeasurePolicy) value);
        } else if (kind == MODIFIER) {
            node.setModifier((UiModifier) value);
        }
    }
}
