// Stands in for androidx.compose.ui.util.InlineClassHelperKt.packFloats: two floats in one long.
package unnamed;

public final class PackedFloats {
    private PackedFloats() {}

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
