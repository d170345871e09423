// Stands in for the composition local that carries the app's theme.
package unnamed;

public final class AppThemeLocals {
    public static final LocalKey LocalAppTheme = new LocalKey(AppTheme.DEFAULT);
}
