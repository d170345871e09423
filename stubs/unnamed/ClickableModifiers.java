// Stands in for androidx.compose.foundation.ClickableKt.clickable(enabled, onClickLabel, role, onClick): a click listener.
package unnamed;

public final class ClickableModifiers {
    /** Bit 0 of defaults set means enabled was not given (true). */
    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, String onClickLabel, Object role, Action onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return ((UiModifier) modifier).then(UiModifier.clickable(on, onClick::run));
    }
}
