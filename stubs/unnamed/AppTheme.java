// Stands in for the app's Material 3 theme values (color scheme, shapes, typography); colors are
// Compose-packed sRGB and nothing is drawn with them here.
package unnamed;

public final class AppTheme {
    public static final class Colors {
        public final long primary = ThemeValues.argb(0xFF0061A4);
        public final long onPrimary = ThemeValues.argb(0xFFFFFFFF);
        public final long primaryContainer = ThemeValues.argb(0xFFD1E4FF);
        public final long onPrimaryContainer = ThemeValues.argb(0xFF001D36);
        public final long secondaryContainer = ThemeValues.argb(0xFFD7E3F7);
        public final long onSecondaryContainer = ThemeValues.argb(0xFF101C2B);
        public final long surfaceVariant = ThemeValues.argb(0xFFDFE2EB);
        public final long onSurfaceVariant = ThemeValues.argb(0xFF43474E);
        public final long onSurface = ThemeValues.argb(0xFF1A1C1E);
        public final long surfaceContainerHigh = ThemeValues.argb(0xFFE7E8EE);
        public final long errorContainer = ThemeValues.argb(0xFFFFDAD6);
        public final long onErrorContainer = ThemeValues.argb(0xFF410002);
    }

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
    public final Colors colors = new Colors();
    public final Shapes shapes = new Shapes();
    public final CornerShapes cornerShapes = new CornerShapes();
    public final Typography typography = new Typography();
}
