// Stands in for androidx.compose.foundation.layout.SizeKt under the run screens' names: sizes are
// not measured here, so only the fill modifiers change the view.
package unnamed;

public final class sj4 {
    /** fillMaxWidth() */
    public static final t23 a = new t23().with(SizeModifiers.fill(true, false));
    /** fillMaxHeight() */
    public static final t23 c = new t23().with(SizeModifiers.fill(false, true));

    /** size(dp) */
    public static t23 j(UiModifier modifier, float size) {
        return t23.of(modifier);
    }

    /** width(dp) */
    public static t23 n(UiModifier modifier, float width) {
        return t23.of(modifier);
    }

    /** height(dp) */
    public static t23 e(UiModifier modifier, float height) {
        return t23.of(modifier);
    }

    /** heightIn(min, max) with defaults */
    public static t23 g(UiModifier modifier, float min, float max, int defaults) {
        return t23.of(modifier);
    }
}
