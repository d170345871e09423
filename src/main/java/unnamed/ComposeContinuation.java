/*
 * Frame that keeps the locals of a suspending SuspendHelpers.execute call between resumptions.
 * invokeSuspend stores the resumed result, sets the top bit of label, and calls execute again with
 * null arguments and this frame.
 */
package unnamed;

public final class ComposeContinuation extends ContinuationFrame {
    public Object firstLocal;
    public Object secondLocal;
    public TaskHandle handle;
    public Object thirdLocal;
    public Object fourthLocal;
    public Object fifthLocal;
    public Object sixthLocal;
    public Object seventhLocal;
    public Object eighthLocal;
    public TaskRecord record;
    public TaskEntry entry;
    public TaskResult taskResult;
    public boolean flag;
    public float fraction;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return SuspendHelpers.execute(null, null, null, null, null, null, null, this);
    }

    public ComposeContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
