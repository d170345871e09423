// Stands in for file-level helpers R8 merged under one name: androidx.core's ContextCompat.checkSelfPermission (checkPermission), foundation's Arrangement.Top (topArrangement), and the app's AI settings readers (read*, on AiSettingsStore).
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class AppHelpers {
    /** Arrangement.Top. */
    public static final ShapeArgs topArrangement = Arrangements.top;

    private AppHelpers() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The chosen AI provider, "gemini" unless set. */
    public static String readProviderSetting(Context context) {
        return AiSettingsStore.prefs(context).getString(AiSettingsStore.PROVIDER, "gemini");
    }

    public static String readStoredKey(Context context) {
        return AiSettingsStore.prefs(context).getString(AiSettingsStore.GEMINI_KEY, null);
    }

    /** The Gemini model, "gemini-2.0-flash" unless set. */
    public static String readModelSetting(Context context) {
        return AiSettingsStore.prefs(context).getString(AiSettingsStore.MODEL, "gemini-2.0-flash");
    }

    /** The custom provider's base URL. */
    public static String readOptionSetting(Context context) {
        return AiSettingsStore.prefs(context).getString(AiSettingsStore.BASE_URL, null);
    }

    public static String readAltKey(Context context) {
        return AiSettingsStore.prefs(context).getString(AiSettingsStore.CUSTOM_KEY, null);
    }

    /** The custom provider's model. */
    public static String readExtraSetting(Context context) {
        return AiSettingsStore.prefs(context).getString(AiSettingsStore.CUSTOM_MODEL, null);
    }
}
