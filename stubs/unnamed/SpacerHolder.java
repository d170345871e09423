// Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll under the name AppUtils uses.
package unnamed;

public final class SpacerHolder {
    private SpacerHolder() {
    }

    /** HorizontalDivider(modifier, thickness, color) under AppUtils' name: a thin row node. */
    public static void g(UiModifier modifier, float thickness, long color, ComposerImpl composer, int changed, int defaults) {
        Controls.startLayout(composer, false, modifier == null ? new UiModifier() : modifier);
        composer.endGroup(true);
    }

    /** Modifier.nestedScroll(connection): nothing scrolls here, so the modifier is unchanged. */
    public static Modifier H(UiModifier modifier, Object connection) {
        return Modifier.of(modifier);
    }
}
