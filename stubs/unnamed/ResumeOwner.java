// Stands in for the library suspend function that ResumeContinuation2 resumes (called again with its frame).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeOwner {
    Object resumeSuspend(Object input, Continuation continuation);
}
