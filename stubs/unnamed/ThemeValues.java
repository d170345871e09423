// Stands in for the Material 3 theme (MaterialTheme.colorScheme and .typography); colors are
// Compose-packed sRGB (ARGB in the high 32 bits). Nothing is drawn with them here.
package unnamed;

public final class ThemeValues {
    public static final class Colors {
        public final long surface = argb(0xFFFFFBFE);
        public final long background = argb(0xFFFFFBFE);
        public final long onSurface = argb(0xFF1C1B1F);
        public final long onSurfaceVariant = argb(0xFF49454F);
        public final long primary = argb(0xFF6750A4);
        /** onSurfaceVariant under the name the editor reads for secondary text. */
        public final long secondaryText = onSurfaceVariant;
        public final long labelColor = argb(0xFF49454F);
        public final long accentColor = argb(0xFF6750A4);
        public final long lightBackground = argb(0xFFFFFBFE);
        public final long darkBackground = argb(0xFF1C1B1F);
        /** The primary color, as accents read it. */
        public final long accent = argb(0xFF6750A4);
    }

    public static final class Typography {
        public final TypeStyle titleStyle = new TypeStyle(16.0F);
        public final TypeStyle bodyStyle = new TypeStyle(14.0F);
        public final TextStyleSpec labelStyle = new TextStyleSpec(12.0F);
        public final TypeStyle captionStyle = new TypeStyle(12.0F);
        public final TypeStyle headlineStyle = new TypeStyle(24.0F);
    }

    public static final ThemeValues DEFAULT = new ThemeValues();
    public final Colors colors = new Colors();
    public final Typography typography = new Typography();

    static long argb(int argb) {
        return ((long) argb) << 32;
    }
}
