// Stands in for the Kotlin-generated throw of a suspend lambda resumed before it was invoked (IllegalStateException with the given message).
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
