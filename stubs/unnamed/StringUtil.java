// Stand-in for the R8 string-concatenation helper used by generated toString methods.
package unnamed;

public final class StringUtil {
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the two values and returns the text. */
    public static String build(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends the four values in order. */
    public static void appendValues(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
