// Stands in for ComposeUiNode.Constructor, the layout node factory that createNode receives.
package unnamed;

public final class ComposerCache {
    public static final NodeFactory nodeFactory = new NodeFactory();
    public static final NodeFactory NODE_FACTORY = nodeFactory;
    public static final NodeFactory NODE_CONSTRUCTOR = nodeFactory;
    /** The same factory under AppUtils' letter name. */
    public static final NodeFactory V = nodeFactory;
}
