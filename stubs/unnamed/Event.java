// Stands in for the event object Compose hands a callback (DispatchLambda reads its payload); under
// the same name, the saturating long addition of the snapshot counters (ChangeStats) and Offset.times
// on packed offsets (scale).
package unnamed;

public final class Event implements EventId {
    /** What DispatchLambda kind 0 hands on. */
    public Object payload;

    /** a + b, held at Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. */
    public static long saturatingAdd(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    /** The offset an event carries (x in the high 32 bits, y in the low), for the handlers that read it. */
    public long packedValue;

    /** Both halves of a packed offset (x high, y low) times the factor. */
    public static long scale(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
