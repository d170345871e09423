// Stands in for androidx.compose.ui.graphics.Color (packed: the sRGB ARGB int in the upper 32 bits).
package unnamed;

public final class ColorValue {
    /** Black, the color of text whose style names none. */
    public static final long DEFAULT = 0xff000000L << 32;

    /** Color.White, the tint of an icon on a coloured tile. */
    public static final long DEFAULT_TINT = ColorState.WHITE;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 56) | (color & 0x00ffffffffffffffL);
    }
}
