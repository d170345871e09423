// Stands in for kotlin's check/error helper (error as m): throws IllegalStateException with the message.
package unnamed;

public final class q71 {
    private q71() {
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
