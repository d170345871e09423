/*
 * Holds the state of one suspending call. On resume it saves the result, sets the sign bit of
 * label, and calls SuspendTarget.await again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {
   public Object result;
   public int label;

   public ResumableContinuation(final Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // OR-ing in the sign bit keeps the lower 31 bits of label, so 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return SuspendTarget.await(null, null, this);
   }
}
