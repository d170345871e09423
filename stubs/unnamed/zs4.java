// Stands in for androidx.compose.material3.SurfaceKt.Surface under TaggedPolicy's name (see Surfaces).
package unnamed;

public final class zs4 {
    public static void a(UiModifier modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation, wq1 content, ComposerImpl composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (c, ch) -> content.d(null, c, ch), composer, changed, defaults);
    }
}
