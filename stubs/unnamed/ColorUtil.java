// Stands in for androidx.compose.ui.graphics.Color.copy(alpha) on a Compose-packed sRGB color.
package unnamed;

public final class ColorUtil {
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(alpha * 255.0F);
        return ((long) ((a << 24) | (argb & 0xFFFFFF))) << 32;
    }
}
