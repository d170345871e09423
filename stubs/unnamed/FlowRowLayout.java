// Stands in for androidx.compose.foundation.layout.FlowRow: a horizontal LinearLayout (nothing is measured, so nothing wraps) with its content.
package unnamed;

public final class FlowRowLayout {
    public static final Object SCOPE = new Object();

    public static void flowRow(UiModifier modifier, SpacedArrangement horizontal, SpacedArrangement vertical, Object alignment, int maxItemsInEachRow, int maxLines, ComposableBlock content, ComposerImpl composer, int changed, int defaults) {
        Controls.startNode(composer, new RowMeasurePolicy(), modifier);
        content.invoke(SCOPE, composer, 0);
        composer.endGroup(true);
    }
}
