/*
 * Continuation that stores the resumed result, sets the sign bit of resumeState, and re-enters the
 * owner's resumeSuspend with itself, keeping its fields as saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationBase {
    public Object input;
    public final ResumeOwner owner;
    public int resumeState;
    public Object result;

    public ResumeContinuation2(ResumeOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.resumeSuspend(null, this);
    }
}
