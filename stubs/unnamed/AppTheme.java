// Stands in for the app's Material 3 theme values (color scheme in ThemeTokens, shapes, typography);
// nothing is drawn with them here.
package unnamed;

public final class AppTheme {
    public static final class Shapes {
        public final ShapeSpec small = new CornerShape(8.0F);
        public final ShapeSpec large = new CornerShape(16.0F);
    }

    public static final class CornerShapes {
        public CornerShape small() {
            return new CornerShape(8.0F);
        }

        public CornerShape medium() {
            return new CornerShape(12.0F);
        }

        public CornerShape large() {
            return new CornerShape(16.0F);
        }
    }

    public static final class Typography {
        public final TextStyleSpec titleLarge = new TextStyleSpec(22.0F);
        public final TextStyleSpec bodyMedium = new TextStyleSpec(14.0F);
    }

    public static final AppTheme DEFAULT = new AppTheme();
    public final ThemeTokens colors = new ThemeTokens();
    public final Shapes shapes = new Shapes();
    public final CornerShapes cornerShapes = new CornerShapes();
    public final Typography typography = new Typography();
}
