// Stands in for the event object Compose hands a no-op callback (its fields are never read); under
// the same name, the saturating long addition of the snapshot counters (ChangeStats).
package unnamed;

public final class Event {
    /** a + b, held at Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. */
    public static long saturatingAdd(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }
}
