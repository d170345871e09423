// Stands in for kotlin.collections.EmptyMap (g is its INSTANCE).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class u51 {
    public static final Map g = Collections.emptyMap();

    private u51() {
    }
}
