// Stands in for androidx.compose.material3.ProgressIndicatorKt.LinearProgressIndicator(progress): a horizontal ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressLine {
    private static final NodeFactory barFactory = new NodeFactory() {
        @Override
        public ViewNode create(android.content.Context context) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(1000);
            return new ViewNode(context, bar);
        }
    };

    /**
     * Colors, strokeCap, gapSize and the stop indicator are ignored here, unlike Compose's
     * LinearProgressIndicator, which draws with them.
     */
    public static void draw(Action progress, ModifierChain modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, ComposerImpl composer, int changed) {
        ViewNode node = composer.emit(barFactory);
        ((ProgressBar) node.view).setProgress(Math.round(((Number) progress.run()).floatValue() * 1000));
        if (modifier != null) {
            node.setModifier((UiModifier) modifier);
        }
        composer.endGroup(true);
    }
}
