// Stands in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator: an
// indeterminate ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class IconBlocks {
    private static final NodeFactory progressFactory = new NodeFactory() {
        @Override
        public ViewNode create(android.content.Context context) {
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            return new ViewNode(context, bar);
        }
    };

    /**
     * Ignores the modifier, colors, stroke, cap and gap, which Material3's indicator draws with.
     */
    public static void Icon(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, ComposerImpl composer, int changed, int defaults) {
        composer.emit(progressFactory);
        composer.endGroup(true);
    }
}
