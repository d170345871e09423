// Stand-in for kotlin.Result.Failure: a caught error kept as a value in place of a result.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
