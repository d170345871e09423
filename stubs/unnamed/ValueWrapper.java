// Stands in for kotlin.Result.Failure (a caught exception in place of a result) under the name the
// import review and AppUtils use (see ResultFailure).
package unnamed;

public final class ValueWrapper extends ResultFailure {
    public ValueWrapper(Throwable exception) {
        super(exception);
    }
}
