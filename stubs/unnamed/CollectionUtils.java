// Stand-in for kotlin.collections.CollectionsKt.single.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }
}
