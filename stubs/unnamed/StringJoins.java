// Stands in for the string concatenation the Kotlin compiler emits (StringBuilder appends).
package unnamed;

public final class StringJoins {
    private StringJoins() {}

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
