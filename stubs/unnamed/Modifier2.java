// Stands in for androidx.compose.ui.Modifier under the name the settings fields use (see Modifier).
package unnamed;

public class Modifier2 extends Modifier {
    public Modifier2() {
    }

    public Modifier2(UiModifier modifier) {
        super(modifier.elements);
    }
}
