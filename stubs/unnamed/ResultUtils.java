// Stands in for kotlin.Result.exceptionOrNull on an outcome held as a value or a Failure.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure failure ? failure.exception : null;
    }
}
