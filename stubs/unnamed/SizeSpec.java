// Stands in for androidx.compose.foundation.layout.PaddingKt under the name AppUtils uses.
package unnamed;

public final class SizeSpec {
    private SizeSpec() {
    }

    /** padding(horizontal, vertical) */
    public static Modifier N(UiModifier modifier, float horizontal, float vertical) {
        return Modifier.of(modifier).P(new UiModifier().then(UiModifier.padding(horizontal, vertical, horizontal, vertical)));
    }

    /** padding(all) */
    public static Modifier M(UiModifier modifier, float all) {
        return N(modifier, all, all);
    }

    /** padding(horizontal, vertical) with defaults (bit 0 set leaves horizontal at 0, bit 1 vertical). */
    public static Modifier O(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return N(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /** padding(start, top, end, bottom) with defaults (a set bit leaves that side at 0). */
    public static Modifier Q(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.of(modifier).P(new UiModifier().then(UiModifier.padding((defaults & 1) != 0 ? 0.0F : start,
                (defaults & 2) != 0 ? 0.0F : top, (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom)));
    }
}
