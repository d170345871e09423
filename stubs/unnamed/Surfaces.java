// Stands in for androidx.compose.material3.SurfaceKt.Surface under the name the flow screens use;
// the clickable overload turns its onClick into a click listener.
package unnamed;

public final class Surfaces {
    public static void surface(UiModifier modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        SurfaceBlocks.Surface(modifier, null, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }

    public static void clickableSurface(Lambda0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        UiModifier clickable = modifier.then(UiModifier.clickable(enabled, onClick::invoke));
        SurfaceBlocks.Surface(clickable, null, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }
}
