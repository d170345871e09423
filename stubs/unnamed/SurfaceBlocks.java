// Stands in for androidx.compose.material3.SurfaceKt.Surface: a FrameLayout holding its content.
package unnamed;

public final class SurfaceBlocks {
    public static void Surface(UiModifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        Controls.startNode(composer, null, modifier);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
