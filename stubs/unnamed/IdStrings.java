// Stands in for the R8 outlined string concatenation of two ints: prefix, first, separator, second.
package unnamed;

public final class IdStrings {
    private IdStrings() {
    }

    public static String concatIds(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
