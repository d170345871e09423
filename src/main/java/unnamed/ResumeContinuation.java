/*
 * Resumption frame for StateAwaiter.awaitState. invokeSuspend records the result, sets the top bit
 * of label, and re-enters awaitState with false and this frame.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public boolean flag;
    public Object result;
    public int label;
    public final StateAwaiter owner;

    public ResumeContinuation(StateAwaiter owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.awaitState(false, this);
    }
}
