package unnamed;

import android.graphics.drawable.Drawable;

/** The app whose shortcuts AppUtils.ItemsList offers: its package name, label and icon. */
public final class StateList {
    /** The package name; the shortcuts are loaded again when it changes. */
    public final String a;
    /** The label shown in the header row. */
    public final String b;
    /** The icon shown in the header row (may be null). */
    public final Drawable c;

    public StateList(String packageName, String label, Drawable icon) {
        this.a = packageName;
        this.b = label;
        this.c = icon;
    }
}
