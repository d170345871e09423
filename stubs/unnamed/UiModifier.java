// Stands in for androidx.compose.ui.Modifier: a chain of elements, applied to a node's view.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class UiModifier implements Modifier2 {
    /** One link of the chain: what it does to the view. */
    public interface Element {
        void applyTo(View view);
    }

    final List<Element> elements;

    public UiModifier() {
        this.elements = new ArrayList<>();
    }

    UiModifier(List<Element> elements) {
        this.elements = elements;
    }

    public UiModifier then(UiModifier other) {
        ArrayList<Element> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new UiModifier(all);
    }

    public UiModifier then(Element element) {
        ArrayList<Element> all = new ArrayList<>(elements);
        all.add(element);
        return new UiModifier(all);
    }

    void applyTo(View view) {
        for (Element element : elements) {
            element.applyTo(view);
        }
    }

    /** Padding in dp; no measuring happens, but the view keeps its spacing. */
    static Element padding(float start, float top, float end, float bottom) {
        return view -> {
            float density = view.getResources().getDisplayMetrics().density;
            view.setPaddingRelative(Math.round(start * density), Math.round(top * density), Math.round(end * density), Math.round(bottom * density));
        };
    }

    /** A click runs the lambda; a disabled click leaves the view not clickable. */
    static Element clickable(boolean enabled, Runnable onClick) {
        return view -> {
            view.setOnClickListener(enabled ? v -> onClick.run() : null);
            view.setClickable(enabled);
        };
    }
}
