// Stands in for androidx.compose.ui.text.TextStyle under the name AppUtils uses.
package unnamed;

public final class TextStyle extends TypeStyle {
    public TextStyle(float fontSize) {
        super(fontSize);
    }
}
