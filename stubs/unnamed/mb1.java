// Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size) under the run screens' name: a modifier.
package unnamed;

import java.util.List;

public class mb1 extends UiModifier {
    public mb1() {
    }

    mb1(List<Element> elements) {
        super(elements);
    }
}
