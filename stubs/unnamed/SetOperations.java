// Stands in for kotlin.collections.SetsKt.minus(Set, Iterable), handing on to it.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOperations {
    private SetOperations() {
    }

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
