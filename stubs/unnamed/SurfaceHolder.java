// Stands in for androidx.compose.material3.SurfaceKt.Surface under the name AppUtils uses.
package unnamed;

public final class SurfaceHolder {
    private SurfaceHolder() {
    }

    public static void a(UiModifier modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        // The shape is replaced with null and nothing clips or paints with it, unlike Material3's
        // Surface, which clips to its shape.
        SurfaceBlocks.Surface(modifier, null, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults);
    }
}
