package unnamed;

import android.content.Context;

/** The WRITE_SETTINGS row's click (kind 4): opens the system page that grants the access. */
public final class ContextActionLambda implements gq1 {
    public final SettingsModel settings;
    public final Context context;
    public final byte kind;

    public ContextActionLambda(SettingsModel settings, Context context, byte kind) {
        this.settings = settings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        settings.openWriteSettings(context);
        return qb5.a;
    }
}
