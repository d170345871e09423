/*
 * Continuation state for a suspending process call on its owner; resuming it reenters process with
 * this object.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {

    public int label;
    public Object result;
    public final ContinuationOwner owner;

    public StateContinuation(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells process that this is a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }

}
