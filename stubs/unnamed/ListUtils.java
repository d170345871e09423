// Stands in for kotlin.collections.CollectionsKt (list builder, listOf, indices, sortedWith, index overflow, toList's optimizeReadOnlyList).
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ListUtils {
    private ListUtils() {
    }

    /** collectionSizeOrDefault (R in AppUtils). */
    public static int R(Iterable<?> items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : defaultSize;
    }

    public static List<Object> newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> build(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static IntRange indices(Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The read-only form toList gives a fresh copy: empty or one-element lists shrink, others stay. */
    public static <T> List<T> fromList(List<T> copy) {
        return CollectionsKt.optimizeReadOnlyList(copy);
    }
}
