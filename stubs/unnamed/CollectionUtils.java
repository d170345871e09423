// Stand-in for kotlin.collections.CollectionsKt.single and first.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static Object firstElement(List list) {
        return CollectionsKt.first(list);
    }
}
