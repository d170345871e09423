// Stands in for androidx.compose.ui.Modifier.Companion, the empty modifier.
package unnamed;

public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion companion = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = companion;
    /** The same empty modifier under AppUtils' letter name. */
    public static final ModifierCompanion g = companion;
    public static final ModifierCompanion EMPTY = companion;
}
