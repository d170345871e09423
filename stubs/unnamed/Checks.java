// Stands in for Kotlin runtime helpers (CollectionsKt and the like) that the code calls under one name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Checks {
    private Checks() {
    }

    public static List asList(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
