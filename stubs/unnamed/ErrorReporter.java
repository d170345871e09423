// Stands in for the engine's report of a call whose context was already cancelled.
package unnamed;

public final class ErrorReporter {
    public static void report() {
        throw new java.util.concurrent.CancellationException("The call was cancelled before its response was built");
    }
}
