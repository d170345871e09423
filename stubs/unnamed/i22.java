// Stands in for ComposeUiNode.Constructor (the layout node factory) under the run screens' name.
package unnamed;

public final class i22 extends NodeFactory {
}
