// Stands in for androidx.compose.ui.graphics.Color.Companion under the run screens' name (b Black, d White).
package unnamed;

public final class hd0 {
    public static final long b = ThemeValues.argb(0xFF000000);
    public static final long d = ThemeValues.argb(0xFFFFFFFF);
    /** Transparent */
    public static final long g = ThemeValues.argb(0x00000000);
}
