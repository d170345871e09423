/*
 * On resume, invokeSuspend stores the incoming value in result and sets the top bit of state,
 * leaving its lower bits unchanged. It then passes itself back to the owner's continueWith.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    public Object cachedValue;
    public Object result;
    public int state;
    public final ContinuationOwner owner;

    public ResumableContinuation2(ContinuationOwner continuationOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
