// Stands in for kotlinx.coroutines' resumeCancellableWith (a) on a continuation that no dispatcher intercepts.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineBridge {
    private CoroutineBridge() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
