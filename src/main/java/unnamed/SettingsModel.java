package unnamed;

import android.content.Context;
import android.content.Intent;

/** The settings screen's actions: the WRITE_SETTINGS row opens the system page that grants it. */
public final class SettingsModel {
    public void openWriteSettings(Context context) {
        Intent intent = PermissionIntents.intentFor(context, PermissionKind.WRITE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
