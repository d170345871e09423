// Stands in for androidx.compose.ui.text.input.OffsetMapping: maps an offset of the field's text to the shown text.
package unnamed;

public class TextMeasurer {
    /** The identity mapping (no visual transformation). */
    public int transformOffset(int offset) {
        return offset;
    }
}
