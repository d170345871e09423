// Stands in for kotlin.collections.CollectionsKt.listOf(vararg) (G) and listOf(element) (F) under TaggedPolicy's name.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class vv {
    public static List<Object> F(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static List<Object> G(Object... items) {
        return Arrays.asList(items);
    }
}
