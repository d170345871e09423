// Stands in for the thumbs' snap spec (the field D) and androidx.compose.material3.IconButton (as f).
package unnamed;

public final class qx2 {
    /** The spec a dragged thumb moves by: it snaps (the stand-in's animations jump anyway). */
    public static final androidx.compose.animation.core.AnimationSpec<Float> D = new androidx.compose.animation.core.AnimationSpec<Float>() {
    };

    private qx2() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults bit 1 modifier, bit 2 enabled. */
    public static void f(gq1 onClick, t23 modifier, boolean enabled, Object colors, Object interactionSource, vq1 content, rr1 composer, int changed, int defaults) {
        UiModifier base = (defaults & 2) != 0 || modifier == null ? new t23() : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        Surfaces.clickableSurface(onClick::a, base, on, null, 0L, 0L, 0.0F, 0.0F, null, interactionSource, content::f, composer, changed, 0);
    }
}
