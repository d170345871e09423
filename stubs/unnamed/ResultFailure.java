// Stands in for kotlin.Result.Failure: the failed outcome of a runCatching block.
package unnamed;

public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
