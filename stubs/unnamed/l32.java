// Stands in for ComposeUiNode.Companion's setters under the run screens' names.
package unnamed;

public final class l32 {
    public static final dh0 n = new dh0(NodeSetter.MODIFIER);

    /** ListItemDefaults.colors(containerColor) (R8 merged it in here); colours are not drawn here. */
    public static hq2 g(long containerColor, ComposerImpl composer) {
        return new hq2(containerColor);
    }
    public static final dh0 o = new dh0(NodeSetter.LOCALS);
    public static final dh0 p = new dh0(NodeSetter.POLICY);
    public static final dh0 q = new dh0(NodeSetter.HASH);
}
