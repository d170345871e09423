// Stands in for androidx.compose.ui.text.TextStyle under the name the flow screens use.
package unnamed;

public final class TextStyleSpec extends TypeStyle {
    public TextStyleSpec(float fontSize) {
        super(fontSize);
    }
}
