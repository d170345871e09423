// Stands in for kotlin.collections.CollectionsKt.addAll(MutableCollection, Iterable).
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionAdds {
    private CollectionAdds() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> items) {
        return CollectionsKt.addAll(collection, items);
    }
}
