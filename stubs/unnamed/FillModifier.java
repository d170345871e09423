// Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth): the view takes its parent's width.
package unnamed;

import android.view.ViewGroup;

/**
 * No fraction is taken, unlike fillMaxWidth: the width always matches the parent.
 */
public final class FillModifier extends UiModifier {
    public FillModifier() {
        super(java.util.Collections.singletonList(view -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }));
    }
}
