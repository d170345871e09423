// Stands in for androidx.compose.ui.Modifier under the run screens' name (P is then).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class t23 extends mb1 {
    public t23() {
    }

    t23(List<Element> elements) {
        super(elements);
    }

    public t23 P(UiModifier other) {
        ArrayList<Element> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new t23(all);
    }

    /** This modifier with one more element. */
    t23 with(Element element) {
        ArrayList<Element> all = new ArrayList<>(elements);
        all.add(element);
        return new t23(all);
    }

    static t23 of(UiModifier modifier) {
        return modifier instanceof t23 ? (t23) modifier : new t23(new ArrayList<>(modifier.elements));
    }
}
