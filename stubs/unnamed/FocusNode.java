// Stands in for androidx.compose.ui.focus.FocusTargetNode as a focus search visits it.
package unnamed;

public class FocusNode {
}
