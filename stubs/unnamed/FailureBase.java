// Stands in for kotlinx.coroutines' CompletedExceptionally (a coroutine's failed result and whether it was handled).
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public class FailureBase extends CompletedExceptionally {
    public FailureBase(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
