// Stands in for androidx.compose.ui.graphics.TransformOrigin (pivot fractions as two packed floats).
package unnamed;

/**
 * Unlike Compose's TransformOrigin, this stub has no pivotFractionX or pivotFractionY getters.
 */
public final class DefaultOffset {
    /** TransformOrigin.Center: (0.5, 0.5). */
    public static final long CENTER = pack(0.5f, 0.5f);

    public final long packed;

    public DefaultOffset(long packed) {
        this.packed = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultOffset && ((DefaultOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
