// Stands in for the Material 3 theme values (MaterialTheme's colorScheme a, typography b and shapes c) under
// the run screens' names; colors are Compose-packed sRGB and nothing is drawn with them here.
package unnamed;

public final class nx2 {
    public static final class Colors {
        /** primary */
        public final long a = ThemeValues.argb(0xFF6750A4);
        /** primaryContainer */
        public final long c = ThemeValues.argb(0xFFEADDFF);
        /** onSurfaceVariant */
        public final long s = ThemeValues.argb(0xFF49454F);
        /** outlineVariant */
        public final long B = ThemeValues.argb(0xFFCAC4D0);
    }

    public static final class Typography {
        /** titleLarge */
        public final c25 g = new c25(22.0F);
        /** bodyMedium */
        public final c25 k = new c25(14.0F);
        /** bodySmall */
        public final c25 l = new c25(12.0F);
    }

    public static final class Shapes {
        /** extraLarge */
        public final ShapeSpec e = new ShapeSpec(28.0F);
    }

    public static final nx2 DEFAULT = new nx2();
    public final Colors a = new Colors();
    public final Typography b = new Typography();
    public final Shapes c = new Shapes();
}
