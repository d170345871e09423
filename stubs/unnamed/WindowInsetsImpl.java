// Stands in for androidx.core's WindowInsetsCompat.Impl: root insets, root view, overridden and stable insets.
package unnamed;

import android.view.View;

public final class WindowInsetsImpl {
    public WindowInsetsWrapper rootWindowInsets;
    public View rootView;
    public InsetsCompat[] overriddenInsets;
    public InsetsCompat stableInsets;

    public void setRootWindowInsets(WindowInsetsWrapper insets) {
        this.rootWindowInsets = insets;
    }

    public void setRootViewData(View view) {
        this.rootView = view;
    }

    public void setOverriddenInsets(InsetsCompat[] insets) {
        this.overriddenInsets = insets;
    }

    public void setStableInsets(InsetsCompat insets) {
        this.stableInsets = insets;
    }
}
