// Stands in for the throw helpers of the lowered Kotlin code (IllegalStateException with a message).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
