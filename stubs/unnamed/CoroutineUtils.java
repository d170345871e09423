// Stands in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
package unnamed;

public final class CoroutineUtils {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /** kotlin.ResultKt.throwOnFailure, as the lowered lambdas call it under this name. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** Drains a two-way link's source, then reports to onSuccess or onFailure (TriggerCoroutineNames.drain). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collectWithHandlers(Object source, Object onSuccess, Object onFailure, kotlin.coroutines.Continuation continuation) {
        return TriggerCoroutineNamesKt.drain((Endpoint) source, (kotlin.jvm.functions.Function1) onSuccess,
            (kotlin.jvm.functions.Function1) onFailure, continuation);
    }

    /** Turns the "static" bit of each parameter's changed flags into "same" for a restart. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** updateChangedFlags under the name ToolbarParams calls it. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name the restart lambdas call it. */
    public static int flag(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyFor(int flags) {
        return updateChangedFlags(flags);
    }
}
