// Stands in for kotlin.Result.Failure under the name the import review uses (see ResultFailure).
package unnamed;

public final class ValueWrapper extends ResultFailure {
    public ValueWrapper(Throwable exception) {
        super(exception);
    }
}
