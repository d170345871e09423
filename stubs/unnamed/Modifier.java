// Stands in for androidx.compose.ui.Modifier under the name the Kotlin composables, the modifier
// elements and AppUtils use (see UiModifier; P is then).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Modifier extends t23 {
    public Modifier() {
    }

    Modifier(List<Element> elements) {
        super(elements);
    }

    /** A modifier element: a chain of one link. */
    protected Modifier(Element element) {
        elements.add(element);
    }

    @Override
    public Modifier then(UiModifier other) {
        return P(other);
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
