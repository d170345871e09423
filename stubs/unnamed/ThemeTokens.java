// Stands in for the app's Material 3 color scheme (androidx.compose.material3.ColorScheme): light
// colors, Compose-packed sRGB.
package unnamed;

/**
 * Each color is fixed to one light value, while a Material 3 ColorScheme carries whichever colors
 * it was built with.
 */
public final class ThemeTokens {
    public final long primary = ThemeValues.argb(0xFF0061A4);
    public final long onPrimary = ThemeValues.argb(0xFFFFFFFF);
    public final long primaryContainer = ThemeValues.argb(0xFFD1E4FF);
    public final long onPrimaryContainer = ThemeValues.argb(0xFF001D36);
    public final long secondaryContainer = ThemeValues.argb(0xFFD7E3F7);
    public final long onSecondaryContainer = ThemeValues.argb(0xFF101C2B);
    public final long surfaceVariant = ThemeValues.argb(0xFFDFE2EB);
    public final long onSurfaceVariant = ThemeValues.argb(0xFF43474E);
    public final long onSurface = ThemeValues.argb(0xFF1A1C1E);
    public final long surface = ThemeValues.argb(0xFFF8F9FF);
    public final long surfaceBright = ThemeValues.argb(0xFFF8F9FF);
    public final long surfaceContainer = ThemeValues.argb(0xFFEDEEF4);
    public final long surfaceContainerHigh = ThemeValues.argb(0xFFE7E8EE);
    public final long errorContainer = ThemeValues.argb(0xFFFFDAD6);
    public final long onErrorContainer = ThemeValues.argb(0xFF410002);
}
