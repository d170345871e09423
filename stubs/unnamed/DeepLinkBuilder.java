// Stands in for the AI chat route's exit transition lambda (kind 0: the transition it was given).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeepLinkBuilder implements Function1 {
    public final TransitionFactory transition;
    public final byte kind;

    public DeepLinkBuilder(TransitionFactory transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return transition;
    }
}
