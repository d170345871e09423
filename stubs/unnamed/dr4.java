// Stands in for kotlin.text.StringsKt (startsWith Y, toIntOrNull a0) under the run screens' names.
package unnamed;

public final class dr4 {
    public static boolean Y(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static Integer a0(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
