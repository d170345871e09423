// Stands in for androidx.compose.ui.text.TextStyle under the run screens' name.
package unnamed;

public final class c25 extends TypeStyle {
    public c25(float fontSize) {
        super(fontSize);
    }
}
