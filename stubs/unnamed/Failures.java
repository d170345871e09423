// Stands in for the throw helpers of the lowered Kotlin code (IllegalStateException with a message, unreachable code, an unmatched when).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The end of a body a suspension never returns from (kotlin.KotlinNothingValueException). */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** A when over an enum that matched no entry (kotlin.NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
