// Stands in for kotlin.collections.EmptyList (its INSTANCE as g).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t51 {
    public static final List g = CollectionsKt.emptyList();

    private t51() {
    }
}
