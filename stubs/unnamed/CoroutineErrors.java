// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException thrower.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineErrors {
    private CoroutineErrors() {}

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
