// Stands in for androidx.compose.foundation.text.TextLayoutResultProxy: the field's current layout.
package unnamed;

public final class SelectionInfo {
    public final LayoutInfo layout;

    public SelectionInfo(LayoutInfo layout) {
        this.layout = layout;
    }
}
