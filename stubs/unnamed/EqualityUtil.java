// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the name generated equals methods use.
package unnamed;

public final class EqualityUtil {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
