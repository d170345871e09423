// Stands in for ComposeUiNode.Constructor under the name the flow screens use (see ComposerCache).
package unnamed;

public final class UiNodeConstructors {
    public static final NodeFactory constructor = ComposerCache.nodeFactory;
}
