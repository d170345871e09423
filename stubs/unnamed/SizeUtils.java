// Stands in for androidx.compose.ui.geometry.Size's equals and isEmpty on a packed size (width in the upper 32 bits).
package unnamed;

public final class SizeUtils {
    private SizeUtils() {}

    public static boolean sizeEquals(long first, long second) {
        return first == second;
    }

    public static boolean isEmpty(long size) {
        if (size == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return Float.intBitsToFloat((int) (size >>> 32)) <= 0.0f || Float.intBitsToFloat((int) size) <= 0.0f;
    }
}
