// Stands in for the library suspend function that OffsetContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface OffsetConsumer {
    Object consumeOffset(long offset, Continuation continuation);
}
