// Stands in for androidx.compose.foundation.layout.SizeKt: sizes are not measured here, so they change nothing (fillMaxWidth matches the parent).
package unnamed;

public final class ModifierDefaults {
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier;
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier;
    }

    /** fillMaxWidth(): the view takes its parent's width. */
    public static final FillModifier fillMaxWidth = new FillModifier();

    public static UiModifier sizeRange(UiModifier modifier, float min, float max, int defaults) {
        return modifier;
    }
}
