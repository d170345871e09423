package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/** An app's activity that creates shortcuts (CREATE_SHORTCUT): its label, icon and the explicit intent that starts it. */
public final class ShortcutCandidate {
    public final String label;
    public final Drawable icon;
    public final Intent intent;

    public ShortcutCandidate(String label, Drawable icon, Intent intent) {
        this.label = label;
        this.icon = icon;
        this.intent = intent;
    }
}
