// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl: the insets being built and the base fields.
package unnamed;

public abstract class WindowInsetsBase {
    public final WindowInsetsWrapper insets;
    public InsetsCompat[] overriddenInsets;
    public InsetsCompat stableInsets;

    public WindowInsetsBase() {
        this.insets = null;
    }

    public WindowInsetsBase(WindowInsetsWrapper insets) {
        this.insets = insets;
    }

    // Inset types set per type are applied by subclasses that keep them; the base keeps none.
    public void applyInsetTypes() {
    }

    public abstract WindowInsetsWrapper build();

    public abstract void setSystemWindowInsets(InsetsCompat insets);
}
