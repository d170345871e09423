// Stands in for androidx.compose.ui.platform.SoftwareKeyboardController (LocalSoftwareKeyboardController):
// shows or hides the input method for the composing window's focused view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ConfigHolder2 {
    private final Context context;

    public ConfigHolder2(Context context) {
        this.context = context;
    }

    public void show(View view) {
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }

    public void hide(View view) {
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
