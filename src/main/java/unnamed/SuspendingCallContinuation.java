/*
 * Saves the state of a suspended SuspendingCall.resume: spilled values, the last result and a
 * label.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationBase {

    public Object L$0;
    public CallFrame L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public final SuspendingCall this$0;

    public SuspendingCallContinuation(SuspendingCall suspendingCall, ContinuationBase continuation) {
      super(continuation);
      this.this$0 = suspendingCall;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters resume with this continuation and the stored
      // result.
      this.label |= 0x80000000;
      return this.this$0.resume(null, null, this);
   }
}
