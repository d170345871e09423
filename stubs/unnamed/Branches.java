// Stands in for the Kotlin compiler's exhaustive-when failure (kotlin.NoWhenBranchMatchedException).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {
    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
