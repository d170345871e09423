// Stands in for androidx.compose.ui.semantics.SemanticsProperties (the Unit-valued key the screens set).
package unnamed;

public final class DrawKeys {
    public static final String FLAG_KEY = "invisibleToUser";

    private DrawKeys() {
    }
}
