/*
 * Continuation state for a suspending consumeOffset call; resuming it calls back into the owner
 * with this object.
 */
package unnamed;

public final class OffsetContinuation extends ContinuationBase {

    public long offset;
    public Object result;
    public int label;
    public final OffsetConsumer owner;

    public OffsetContinuation(OffsetConsumer owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so consumeOffset continues
        // from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.consumeOffset(0L, this);
    }

}
