// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name ComposeContinuation extends.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
