// Stand-in for kotlin.collections.CollectionsKt (single, firstOrNull, collectionSizeOrDefault, toList, throwIndexOverflow, getOrNull).
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** MapsKt.toMap: a read-only copy of the map. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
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
}
