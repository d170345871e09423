// Stands in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator under the name AppUtils uses.
package unnamed;

public final class CircularProgress {
    private CircularProgress() {
    }

    public static void a(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, ComposerImpl composer, int changed, int defaults) {
        IconBlocks.Icon(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
