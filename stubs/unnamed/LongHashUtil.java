// Stand-in for the R8 hash-combining helper used by generated hashCode methods.
package unnamed;

public final class LongHashUtil {
    /** (previous + hash of value) times factor. */
    public static int combine(long value, int previous, int factor) {
        return (previous + Long.hashCode(value)) * factor;
    }
}
