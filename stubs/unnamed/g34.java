// Stands in for androidx.compose.foundation.layout.PaddingKt under the run screens' names.
package unnamed;

public final class g34 {
    /** RectangleShape */
    public static final Object j = new Object();

    /** PaddingValues(start, top, end, bottom) with defaults (a set bit leaves that side at 0). */
    public static ll3 m(float start, float top, float end, float bottom, int defaults) {
        return new ll3((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top, (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /** padding(paddingValues): only the top and bottom are known to the values here. */
    public static t23 L(UiModifier modifier, jl3 padding) {
        return t23.of(modifier).with(UiModifier.padding(0.0F, padding.d(), 0.0F, padding.c()));
    }

    /** padding(all) */
    public static t23 M(UiModifier modifier, float all) {
        return N(modifier, all, all);
    }

    /** padding(horizontal, vertical) */
    public static t23 N(UiModifier modifier, float horizontal, float vertical) {
        return t23.of(modifier).with(UiModifier.padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(start, top, end, bottom) with defaults (a set bit leaves that side at 0). */
    public static t23 Q(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return t23.of(modifier).with(UiModifier.padding(start, top, end, bottom));
    }

    /** padding(horizontal, vertical) with defaults (bit 0 set leaves horizontal at 0). */
    public static t23 O(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return N(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, vertical);
    }
}
