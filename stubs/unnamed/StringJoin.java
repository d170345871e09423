// Stands in for the R8 outlined concatenation of a string and an int.
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String join(String text, int value) {
        return text + value;
    }
}
