// Stands in for androidx.compose.foundation.ClickableKt.clickable under the run screens' name.
package unnamed;

public final class qn5 {
    /** clickable(enabled, onClickLabel, role, onClick) with defaults; bit 0 set means enabled was not given (true). */
    public static t23 j(UiModifier modifier, boolean enabled, String label, Object role, gq1 onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return t23.of(modifier).with(UiModifier.clickable(on, onClick::a));
    }
}
