// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under the run screens' name (c the companion itself).
package unnamed;

public final class eh0 {
    public static final eh0 c = new eh0();

    private eh0() {
    }
}
