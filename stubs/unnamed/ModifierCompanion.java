// Stands in for androidx.compose.ui.Modifier.Companion, the empty modifier.
package unnamed;

public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion companion = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = companion;
    public static final ModifierCompanion EMPTY = companion;
}
