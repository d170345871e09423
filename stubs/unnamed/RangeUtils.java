// Stands in for kotlin.ranges.RangesKt (coerceIn; until as an IndexRange).
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** RangesKt.until: start up to but not including end. */
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1, 1);
    }
}
