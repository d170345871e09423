// Stands in for kotlin.Result.Failure (a caught exception in place of a result) under the name the code uses.
package unnamed;

public final class ValueWrapper {
    public final Throwable exception;

    public ValueWrapper(Throwable exception) {
        this.exception = exception;
    }
}
