// Stands in for the library suspend function that SuspendingCallContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingCall {
    Object resume(Object first, Object second, Continuation continuation);
}
