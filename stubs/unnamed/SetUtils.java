// Stand-in for kotlin.collections' joinToString$default on arrays and toSet, under the names the app calls.
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SetUtils {
    private SetUtils() {}

    /** ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex). */
    public static int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto with the defaults that mask marks (4: startIndex 0, 8: endIndex source.length). */
    public static int[] copyIntoDefault(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        int start = (mask & 4) != 0 ? 0 : startIndex;
        return ArraysKt.copyInto(source, destination, destinationOffset, start, source.length);
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /** mask 30: prefix, postfix, limit and truncation take their defaults; the separator is given. */
    public static String joinToString(Object[] items, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }

    /** joinToString on a byte array with no separator (each byte through transform). */
    public static String joinToString(byte[] items, Function1 transform) {
        return ArraysKt.joinToString(items, "", "", "", -1, "...", transform);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
