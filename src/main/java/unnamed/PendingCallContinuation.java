package unnamed;

public final class PendingCallContinuation extends jn0 {
    public Object input;
    public int labelBits;
    public final hd owner;
    public Object state;

    public PendingCallContinuation(hd owner, in0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the call as resumed and re-enters the owner's suspending call.
     */
    @Override
    public final Object s(Object obj) {
        this.input = obj;
        // Only the sign bit is added. The lower bits are kept, so 2 becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
