// Stands in for the composition local of the Material 3 theme.
package unnamed;

public final class ThemeLocals {
    public static final LocalKey theme = new LocalKey(ThemeValues.DEFAULT);
    public static final LocalKey LOCAL_THEME = theme;
    public static final CompositionKey localTheme = theme;
    /** The same local under the name the editor reads. */
    public static final CompositionKey current = theme;
}
