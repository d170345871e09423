// Stands in for kotlin.jvm.internal.Intrinsics (areEqual as n, compare(int, int) as p).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class lc2 {
    private lc2() {
    }

    public static boolean n(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int p(int first, int second) {
        return Integer.compare(first, second);
    }
}
