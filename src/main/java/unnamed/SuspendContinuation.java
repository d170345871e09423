package unnamed;

/**
 * Extends jn0 around the given continuation; s stores its argument in result, sets the sign bit of
 * label, then calls owner.k(null, this) again.
 */
public final class SuspendContinuation extends jn0 {
    public Object result;
    public int label;
    public final hd owner;

    public SuspendContinuation(hd abstractRemoteClient, in0 continuation) {
        super(continuation);
        this.owner = abstractRemoteClient;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
