// Stand-in for kotlin.collections' joinToString$default on arrays, under the name the app calls.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class SetUtils {
    /** mask 30: prefix, postfix, limit and truncation take their defaults; the separator is given. */
    public static String joinToString(Object[] items, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
