// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException thrower; under the same name, the
// merged lambda that Arrangement.spacedBy gets as its alignment (kind 1), which ShapeArgs does not read.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineErrors {
    public final byte kind;

    public CoroutineErrors(byte kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
