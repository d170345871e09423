/*
 * Holds a target function, a source handle and two flags for SuspendRunner.run across suspension.
 * On resume it saves the result, sets the sign bit of label, and re-enters run with itself and
 * null, false, false and null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public Function1 target;
   public SourceHandle source;
   public boolean leadingFlag;
   public boolean trailingFlag;

   public SuspendingContinuation(final Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendRunner.run(this, null, false, false, null);
   }
}
