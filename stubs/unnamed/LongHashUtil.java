// Stand-in for the R8 outlined helpers of generated hashCode and toString methods (hash combining, string building).
package unnamed;

public final class LongHashUtil {
    /** prefix, value and suffix as one string. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** (previous + hash of value) times factor. */
    public static int combine(long value, int previous, int factor) {
        return (previous + Long.hashCode(value)) * factor;
    }

    /** A StringBuilder holding first, second, third, fourth, fifth in turn. */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }
}
