// Stand-in for kotlin.text.StringsKt's equals(ignoreCase) and toIntOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class StringsExt {
    private StringsExt() {}

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
