// Stands in for androidx.compose.foundation.layout.SizeKt: sizes are not measured here, so they change nothing.
package unnamed;

public final class ModifierDefaults {
    /** fillMaxWidth() under AppUtils' letter name. */
    public static final t23 a = sj4.a;

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier;
    }

    public static UiModifier sizeRange(UiModifier modifier, float min, float max, int defaults) {
        return modifier;
    }
}
