// Stands in for androidx.compose.foundation.layout.SizeKt under the name the flow screens use:
// sizes are not measured here, so only "fill" widens the view to its parent.
package unnamed;

import android.view.ViewGroup;

public final class SizeModifiers {
    public static final UiModifier fillSize = new UiModifier().then(fill(true, true));
    public static final UiModifier fillWidth = new UiModifier().then(fill(true, false));
    public static final UiModifier fillMaxWidth = fillWidth;

    static UiModifier.Element fill(boolean width, boolean height) {
        return view -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int w = width ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            int h = height ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params == null ? new ViewGroup.LayoutParams(w, h) : params);
            view.getLayoutParams().width = w;
            view.getLayoutParams().height = h;
        };
    }

    /**
     * size, height, width and sizeIn here return the modifier unchanged; Compose's add size
     * constraints.
     */
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier;
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier;
    }

    public static UiModifier sizeIn(UiModifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return modifier;
    }
}
