// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name (s is invokeSuspend).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class jn0 extends ContinuationImpl implements in0 {
    public jn0(in0 completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
