// Stands in for androidx.compose.ui.Modifier.Companion, the empty modifier.
package unnamed;

public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion companion = new ModifierCompanion();
    /** The same empty modifier under AppUtils' letter name. */
    public static final ModifierCompanion g = companion;
}
