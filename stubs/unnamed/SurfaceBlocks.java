// Stands in for androidx.compose.material3.SurfaceKt.Surface: a FrameLayout holding its content.
package unnamed;

public final class SurfaceBlocks {
    public static void Surface(UiModifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Lambda2 content, ComposerImpl composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerCache.nodeFactory);
        } else {
            composer.useNode();
        }
        if (modifier != null) {
            composer.currentNode().setModifier(modifier);
        }
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
