// Stands in for androidx.compose.ui.text.TextStyle: only the font size, in sp.
package unnamed;

public class TypeStyle implements TextAppearance {
    public final float fontSize;

    public TypeStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}
