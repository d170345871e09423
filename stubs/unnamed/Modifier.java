// Stands in for androidx.compose.ui.Modifier under the name AppUtils uses (P is then).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Modifier extends t23 {
    Modifier(List<Element> elements) {
        super(elements);
    }

    @Override
    public Modifier P(UiModifier other) {
        ArrayList<Element> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier(all);
    }

    static Modifier of(UiModifier modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : new Modifier(new ArrayList<>(modifier.elements));
    }
}
