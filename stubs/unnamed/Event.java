// Stands in for the event object Compose hands a no-op callback, and for Offset.times on packed offsets (scale).
package unnamed;

public final class Event {
    /** The offset an event carries (x in the high 32 bits, y in the low), for the handlers that read it. */
    public long packedValue;

    /** Both halves of a packed offset (x high, y low) times the factor. */
    public static long scale(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
