// Stands in for the app's theme accessor object (MaterialTheme-like): reads the theme local.
package unnamed;

public final class OneUi8Theme {
    private static AppTheme theme(ComposerImpl composer) {
        return (AppTheme) composer.consume(AppThemeLocals.LocalAppTheme);
    }

    public static ThemeTokens colors(ComposerImpl composer) {
        return theme(composer).colors;
    }

    public static AppTheme.CornerShapes shapes(ComposerImpl composer) {
        return theme(composer).cornerShapes;
    }

    public static AppTheme.Typography typography(ComposerImpl composer) {
        return theme(composer).typography;
    }
}
