// Stands in for the AI chat route's transition lambdas (kind 4: the enter transition, given the nav host's transitions).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArgsLambda implements Function1 {
    public final TransitionFactory enter;
    public final TransitionFactory exit;
    public final byte kind;

    public ArgsLambda(TransitionFactory enter, TransitionFactory exit, byte kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return enter;
    }
}
