// Stands in for ComposeUiNode.Constructor under the name ComposeIcons uses: a layout node.
package unnamed;

public final class NodeConstructors {
    public static final NodeFactory layoutNode = ComposerCache.nodeFactory;
}
