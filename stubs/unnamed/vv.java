// Stands in for kotlin.collections.CollectionsKt.listOf(vararg) under TaggedPolicy's name.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class vv {
    public static List<Object> G(Object... items) {
        return Arrays.asList(items);
    }
}
