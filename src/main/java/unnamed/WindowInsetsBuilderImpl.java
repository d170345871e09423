/*
 * Builds insets on a platform WindowInsets.Builder. Setters write into the builder, and build
 * turns it into a WindowInsetsWrapper carrying the overridden and stable insets that the base
 * class keeps.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderImpl extends WindowInsetsBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsWrapper insets) {
        super(insets);
        WindowInsets platformInsets = insets.toWindowInsets();
        // Starts from the given insets when they convert to platform insets, otherwise from an
        // empty builder.
        this.builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsWrapper build() {
        // Called first so that anything it writes into the builder is included in the built
        // insets.
        applyInsetTypes();
        WindowInsetsWrapper result = WindowInsetsWrapper.toWindowInsetsWrapper(null, this.builder.build());
        WindowInsetsImpl impl = result.impl;
        // Root insets and root view data are cleared on the result rather than copied from a
        // source.
        impl.setRootWindowInsets(null);
        impl.setRootViewData(null);
        impl.setOverriddenInsets(this.overriddenInsets);
        impl.setStableInsets(this.stableInsets);
        return result;
    }

    @Override
    public void setSystemWindowInsets(InsetsCompat insetsCompat) {
        this.builder.setSystemWindowInsets(insetsCompat.toInsets());
    }
}
