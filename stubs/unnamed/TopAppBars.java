// Stands in for androidx.compose.material3.AppBarKt.TopAppBar: a horizontal LinearLayout with the navigation icon, then the title.
package unnamed;

public final class TopAppBars {
    public static void topAppBar(Lambda2 title, Lambda2 navigationIcon, Object scrollBehavior, ComposerImpl composer) {
        Controls.startNode(composer, new RowMeasurePolicy(), null);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        composer.endGroup(true);
    }
}
