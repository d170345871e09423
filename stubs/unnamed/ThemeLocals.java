// Stands in for the composition local of the Material 3 theme.
package unnamed;

public final class ThemeLocals {
    public static final CompositionKey theme = new CompositionKey(ThemeValues.DEFAULT);
    /** The same local under the name the editor reads. */
    public static final CompositionKey current = theme;
}
