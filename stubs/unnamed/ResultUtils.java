// Stands in for kotlin.Result.exceptionOrNull on an outcome held as a value or a ResultFailure.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof ResultFailure failure ? failure.exception : null;
    }
}
