// Stands in for kotlin.jvm.internal.Intrinsics (areEqual as n).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class lc2 {
    private lc2() {
    }

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
