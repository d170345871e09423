// Stands in for the Material 3 theme's composition local under the name the dialogs use (see ThemeLocals).
package unnamed;

public final class LocalThemeValues {
    public static final LocalValueKey LOCAL = new LocalValueKey(ThemeValues.DEFAULT);
}
