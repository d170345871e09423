/*
 * Continuation for a suspending rj1.a call: resuming stores the result, marks label, and re-enters
 * a with itself.
 */
package unnamed;

public final class FlowCollectorContinuation extends jn0 {
    public Object result;
    public int label;
    public final rj1 owner;

    public FlowCollectorContinuation(rj1 owner, in0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because the continuation itself carries the state.
        return this.owner.a(null, this);
    }
}
