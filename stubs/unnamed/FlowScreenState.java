// Stands in for androidx.compose.ui.focus.FocusRequester: the field it is attached to takes the
// focus when asked.
package unnamed;

import android.view.View;

public final class FlowScreenState {
    private View target;

    public void attach(View view) {
        target = view;
    }

    public void requestFocus() {
        if (target != null) {
            target.requestFocus();
        }
    }

    public View focused() {
        return target;
    }
}
