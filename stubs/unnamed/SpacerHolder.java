// Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll under the name AppUtils uses.
package unnamed;

public final class SpacerHolder {
    private SpacerHolder() {
    }

    /** Modifier.nestedScroll(connection): nothing scrolls here, so the modifier is unchanged. */
    public static Modifier H(UiModifier modifier, Object connection) {
        return Modifier.of(modifier);
    }
}
