// Stands in for androidx.compose.ui.draw.ClipKt.clip: clipping only draws, so the modifier is unchanged.
package unnamed;

public final class ClipModifiers {
    public static UiModifier clip(UiModifier modifier, ShapeSpec shape) {
        return modifier;
    }
}
