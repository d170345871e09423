// Stands in for the library flow whose collect ResultContinuation3 resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProducer {
    Object collect(Object collector, Continuation continuation);
}
