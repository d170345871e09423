// Stands in for the Kotlin-generated throw of a suspend lambda resumed before it was invoked (IllegalStateException with the given message).
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** An outlined require() failure. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
