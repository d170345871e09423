// Stands in for androidx.compose.ui.semantics.SemanticsProperties (the test tag key as KEY).
package unnamed;

public final class KeyNames {
    public static final Object KEY = "TestTag";

    private KeyNames() {
    }
}
