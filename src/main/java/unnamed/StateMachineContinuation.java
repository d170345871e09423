/*
 * Resumes owner's state machine: invokeSuspend stores the result, sets the sign bit of label, and
 * reruns owner.run with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationBase {
   public final StateMachine owner;
   public Object result;
   public int label;

   public StateMachineContinuation(StateMachine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run((Object)null, (ContinuationBase)this);
   }
}
