// Stands in for the library owner of the suspend functions that StateContinuation and ResumableContinuation2 resume.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationOwner {
    Object process(Continuation continuation);

    Object continueWith(Continuation continuation);
}
