// Stands in for the composition local of the Material 3 theme.
package unnamed;

public final class ThemeLocals {
    public static final CompositionKey theme = new CompositionKey(ThemeValues.DEFAULT);
    public static final CompositionKey localTheme = theme;
}
