// Stands in for androidx.compose.foundation.text.LegacyTextFieldState as the field draws: its layout,
// the two highlighted ranges (handles), its paint and highlight color.
package unnamed;

public final class SelectionContainer {
    public SelectionInfo layoutResult;
    public final MutableValueState startHandle = new MutableValueState(new TextSelection(0L));
    public final MutableValueState endHandle = new MutableValueState(new TextSelection(0L));
    public final PaintHolder paint = new PaintHolder();
    public long highlightColor;

    public SelectionInfo getLayoutResult() {
        return layoutResult;
    }
}
