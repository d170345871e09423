package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/** A static shortcut another app declares: its id, label (the id when it has none), icon and intent. */
public final class ShortcutItem {
    public final String id;
    public final String label;
    public final Drawable icon;
    public final Intent intent;

    public ShortcutItem(String id, String label, Drawable icon, Intent intent) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.intent = intent;
    }
}
