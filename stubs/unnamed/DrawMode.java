// Stands in for androidx.compose.ui.semantics.SemanticsActions: the keys of semantic actions.
package unnamed;

public final class DrawMode {
    public static final String CLICK_ACTION = "OnClick";
}
