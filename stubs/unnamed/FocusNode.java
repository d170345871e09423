// Stands in for androidx.compose.ui.focus.FocusTargetNode as a focus search visits it.
package unnamed;

public class FocusNode {
    public boolean focused;

    /** clearFocus of this target. */
    public static void clearFocus(FocusNode node) {
        node.focused = false;
    }
}
