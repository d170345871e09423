/*
 * Continuation for FlowButtonView.resume that holds that call's values between suspensions. On
 * resumption it stores the result, sets the sign bit of stateBits and re-enters resume, passing
 * only itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineResumeState extends ContinuationBase {
    public Repository repository;
    public int stateBits;
    public Object pendingCallback;
    public Object resultValue;
    public Object cachedValue;

    public CoroutineResumeState(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resultValue = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return FlowButtonView.resume(null, null, null, null, this);
    }
}
