// Stands in for androidx.compose.material3.ScaffoldKt.Scaffold and the color scheme's light check:
// a vertical LinearLayout with the top bar, then the content (given no padding), then the bottom bar.
package unnamed;

public final class ScaffoldHelpers {
    /** The PaddingValues handed to the content: bars are laid out beside it, so none is needed. */
    public static final float[] NO_PADDING = new float[4];

    /** The scheme counts as light when its light background is the one it paints on. */
    public static boolean isLightScheme(ThemeValues.Colors colors) {
        return colors.background == colors.lightBackground;
    }

    public static void scaffold(UiModifier modifier, Lambda2 topBar, Lambda2 bottomBar, Lambda2 snackbarHost, Lambda2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Object insets, ComposableBlock content, ComposerImpl composer, int changed, int defaults) {
        Controls.startNode(composer, new ColumnMeasurePolicy(), modifier);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        content.invoke(NO_PADDING, composer, 0);
        if (bottomBar != null) {
            bottomBar.invoke(composer, 0);
        }
        composer.endGroup(true);
    }
}
