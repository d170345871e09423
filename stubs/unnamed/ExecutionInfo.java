// Stands in for androidx.compose.material3.ColorScheme (Material 3's baseline light scheme) under the
// name and letters AppUtils reads; colours are Compose-packed sRGB and nothing is drawn with them here.
package unnamed;

public final class ExecutionInfo {
    /** primary */
    public final long a = ThemeValues.argb(0xFF6750A4);
    /** tertiary */
    public final long j = ThemeValues.argb(0xFF7D5260);
    /** background */
    public final long p = ThemeValues.argb(0xFFFEF7FF);
    /** onSurfaceVariant */
    public final long s = ThemeValues.argb(0xFF49454F);
    /** error */
    public final long w = ThemeValues.argb(0xFFB3261E);
    /** surfaceContainer */
    public final long D = ThemeValues.argb(0xFFF3EDF7);
    /** surfaceContainerHigh */
    public final long F = ThemeValues.argb(0xFFECE6F0);
    /** surfaceContainerLow */
    public final long G = ThemeValues.argb(0xFFF7F2FA);
}
