// Stands in for kotlinx.coroutines.delay and the Duration it takes (here plain milliseconds).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delays {
    private Delays() {
    }

    public static long toDuration(long millis) {
        return millis;
    }

    /** Duration.inWholeMilliseconds. */
    public static long durationToMillis(long duration) {
        return duration;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
