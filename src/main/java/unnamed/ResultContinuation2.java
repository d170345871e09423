/*
 * Continuation frame that saves the resumed result, sets the top bit of label, and calls
 * owner.execute again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
   public kotlin.jvm.internal.Ref.LongRef pending;
   public Object value;
   public final Resumer owner;
   public int label;

   public ResultContinuation2(Resumer owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Only the sign bit is set; the lower bits of label are left unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(0L, this);
   }
}
