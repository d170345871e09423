/*
 * Continuation for a suspending pi1.k call: resuming stores the result, marks label, and calls k
 * again with null and itself.
 */
package unnamed;

public final class SuspendCallContinuation extends jn0 {
   public Object result;
   public int label;
   /**
    * Left untouched by s; only the code in k reads or writes it.
    */
   public Object spilledValue;
   public final pi1 owner;

   public SuspendCallContinuation(pi1 owner, in0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.k(null, this);
   }
}
