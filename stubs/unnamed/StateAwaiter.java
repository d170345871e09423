// Stands in for the library suspend function that ResumeContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateAwaiter {
    Object awaitState(boolean flag, Continuation continuation);
}
