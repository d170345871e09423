// Stand-in for kotlin.collections.CollectionsKt (single, firstOrNull, lastOrNull, collectionSizeOrDefault, toList, throwIndexOverflow, getOrNull, sortedWith, plus).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** MapsKt.toMap: a read-only copy of the map. */
    /** addAll(elements) of kotlin.collections (T in AppUtils). */
    public static boolean T(java.util.Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.joinToString$default: bit i of defaults set means argument i+1 was not given. */
    public static String joinToString(java.util.Collection items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static Object firstElement(List list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.getOrNull: the element at index, or null past either end. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** CollectionsKt.plus(Collection, element): a new list with the element appended. */
    public static ArrayList plusElement(Collection items, Object element) {
        ArrayList result = new ArrayList(items);
        result.add(element);
        return result;
    }

    /** CollectionsKt.plus(Collection, Iterable): a new list with the other items appended. */
    public static ArrayList plusAll(Collection items, Iterable more) {
        ArrayList result = new ArrayList(items);
        CollectionsKt.addAll(result, more);
        return result;
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** Collection.plus(Iterable): both, in order, in a new list. */
    public static List plus(Collection items, Iterable more) {
        return plusAll(items, more);
    }

    /** Collection.plus(element): the items and the element last, in a new list. */
    public static List plus(Collection items, Object element) {
        return plusElement(items, element);
    }
}
