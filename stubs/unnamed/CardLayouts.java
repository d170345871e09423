// Stands in for androidx.compose.material3.CardKt.Card with onClick: a clickable surface in the
// card's container color.
package unnamed;

public final class CardLayouts {
    private CardLayouts() {}

    public static void card(Lambda0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, CardColorSpec colors, Object border, Lambda2 content, ComposerImpl composer, int changed) {
        Surfaces.clickableSurface(onClick, modifier, enabled, shape, colors.containerColor, 0L, 0.0F, 0.0F, border, null, content, composer, changed, 0);
    }
}
