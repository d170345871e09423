// Stands in for androidx.core's WindowInsetsCompat: platform insets plus the impl that holds the extra data.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public final WindowInsets insets;
    public final WindowInsetsImpl impl = new WindowInsetsImpl();

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsWrapper toWindowInsetsWrapper(View view, WindowInsets insets) {
        WindowInsetsWrapper result = new WindowInsetsWrapper(insets);
        result.impl.setRootViewData(view);
        return result;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
