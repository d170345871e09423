// Stand-in for the R8 hash-combining helper used by generated hashCode methods.
package unnamed;

public final class HashUtil {
    /** (previous + hash of value, null as 0) times factor. */
    public static int combine(String value, int previous, int factor) {
        return (previous + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** (previous + hash of value, null as 0) times factor. */
    public static int mixObject(int previous, int factor, Object value) {
        return (previous + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** (previous + Boolean.hashCode(value)) times factor. */
    public static int combineBoolean(int previous, int factor, boolean value) {
        return (previous + Boolean.hashCode(value)) * factor;
    }
}
