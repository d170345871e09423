// Stands in for androidx.compose.foundation.layout.Arrangement under the run screens' name (b Start, d Top), and a ComposableSingletons lambda (v0 the run detail's copy icon).
package unnamed;

import java.util.Collections;

public final class of {
    public static final ms b = new ms();
    public static final ms d = new ms();
    /** SpaceEvenly, SpaceBetween and SpaceAround: no space is measured here, they only differ. */
    public static final ms e = new ms();
    public static final ms f = new ms();
    public static final ms h = new ms();
    public static final vq1 v0 = (composer, changed) -> {
        a52.a(new e62("Filled.ContentCopy", Collections.emptyList()), "Copy", new t23(), 0L, (ComposerImpl) composer, 48, 4);
        return qb5.a;
    };
}
