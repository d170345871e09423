// Stand-in for kotlin.text's number parsing (ScreenFloatValueRegEx check and toDoubleOrNull).
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {}

    /** Whether the text is a number Java's parsers accept (the check toDoubleOrNull makes). */
    public static boolean isNumber(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
