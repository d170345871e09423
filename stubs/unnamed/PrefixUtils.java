// Stands in for kotlin.text.StringsKt.startsWith(String, String, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class PrefixUtils {
    private PrefixUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
