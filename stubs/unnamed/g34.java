// Stands in for androidx.compose.foundation.layout.PaddingKt under the run screens' names.
package unnamed;

public final class g34 {
    /** RectangleShape */
    public static final Object j = new Object();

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
