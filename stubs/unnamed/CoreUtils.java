// Stands in for androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced under the name the dialogs use (see ComposeEffects.onPlaced).
package unnamed;

public final class CoreUtils {
    public static ModifierChain withCallback(ModifierChain modifier, Lambda1 onPlaced) {
        return ComposeEffects.onPlaced((UiModifier) modifier, onPlaced);
    }
}
