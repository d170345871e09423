// Stands in for kotlin.Result.Failure: the failed outcome of a runCatching block.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
