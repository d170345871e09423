// Stands in for androidx.compose.foundation.layout.SizeKt: sizes are not measured here, so they change nothing (fillMaxWidth matches the parent).
package unnamed;

public final class ModifierDefaults {
    /** fillMaxWidth() under AppUtils' letter name. */
    public static final t23 a = sj4.a;

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier;
    }

    /** size(dp) under AppUtils' letter name. */
    public static UiModifier j(UiModifier modifier, float size) {
        return size(modifier, size);
    }

    /** The empty modifier under the name the settings fields start their chains from. */
    public static final Modifier2 BASE_MODIFIER = new Modifier2();
    public static final BaseModifier BASE = BaseModifier.INSTANCE;

    public static Modifier2 height(UiModifier modifier, float height) {
        return new Modifier2(modifier);
    }

    public static UiModifier heightIn(UiModifier modifier, float min, float max, int defaults) {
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
