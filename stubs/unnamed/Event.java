// Stands in for the event object Compose hands a no-op callback, and for Offset.times on packed offsets (scale).
package unnamed;

public final class Event {
    /** Both halves of a packed offset (x high, y low) times the factor. */
    public static long scale(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
