// Stands in for androidx.compose.ui.graphics.Color (a packed colour, boxed) under the name AppUtils uses.
package unnamed;

public final class Color {
    /** Color.Black */
    public static final long b = ThemeValues.argb(0xFF000000);
    /** Color.Unspecified under AppUtils' name (the sheet's container takes its default). */
    public static final long g = ColorValues.unsetColor;
    public final long a;

    public Color(long value) {
        this.a = value;
    }
}
