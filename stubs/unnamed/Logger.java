// Stands in for Kotlin-generated throws: a suspend lambda resumed before it was invoked or a failed checkNotNull (IllegalStateException with the given message), an exhaustive when with no match.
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

    /** The same throw under AppUtils' letter name (a checkNotNull's message). */
    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    /** The throw of an exhaustive when that matched no branch. */
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
