// Stands in for androidx.core's ShortcutInfoCompat as its Builder fills it field by field; build() is its toShortcutInfo().
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutBuilder {
    public Context context;
    public String id;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public IconCompat icon;
    public Intent[] intents;

    public ShortcutInfoCompat toCompat() {
        return new ShortcutInfoCompat.Builder(context, id).setShortLabel(shortLabel).setLongLabel(longLabel)
                .setIcon(icon).setIntents(intents).build();
    }

    public ShortcutInfo build() {
        return toCompat().toShortcutInfo();
    }
}
