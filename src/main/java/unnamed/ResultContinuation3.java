/*
 * Holds the suspended state of a ResultProducer.collect call: invokeSuspend stores the resumed
 * result, sets label's sign bit and calls collect again with this continuation.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationBase {

    public ResultCollector collector;

    public ResultFlow flow;

    public Object result;

    public int label;

    public final ResultProducer owner;

    public ResultContinuation3(ResultProducer owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
	public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
