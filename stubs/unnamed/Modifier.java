// Stands in for androidx.compose.ui.Modifier under the name the Kotlin composables and modifier elements use (see UiModifier).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Modifier extends UiModifier {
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
        ArrayList<Element> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier(all);
    }
}
