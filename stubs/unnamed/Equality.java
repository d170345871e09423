// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under the name the condition summaries use.
package unnamed;

public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
