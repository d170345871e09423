// Stands in for kotlin.collections.CollectionsKt (list builder, listOf, indices, index overflow).
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ListUtils {
    private ListUtils() {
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

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
