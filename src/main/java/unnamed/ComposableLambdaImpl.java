/*
 * Closure holding the arguments for one of two composable calls, chosen by which constructor built
 * it. Each constructor stores its arguments in the shared capturedA, capturedB, capturedC and
 * capturedFlag slots and records a kind tag. invoke reads the tag, casts the slots back to that
 * constructor's types and calls the matching function with the composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl implements Function2 {
    /**
     * Set to 0 by the Action constructor and to 1 by the Modifier2 one; the casts in invoke depend
     * on this pairing.
     */
    public final byte kind;
    public final Object capturedA;
    public final Object capturedB;
    public final boolean capturedFlag;
    public final Object capturedC;
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposableLambdaImpl(boolean flag, Action first, Action second, Action third, int changed, int defaults) {
        this.kind = 0;
        this.capturedFlag = flag;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedC = third;
        this.changedFlags = changed;
        this.defaultFlags = (byte) defaults;
    }

    public ComposableLambdaImpl(Modifier2 modifier2, StateConfig stateConfig, boolean flag, ComposableLambda composableLambda, int changed, int defaults) {
        this.kind = 1;
        this.capturedA = modifier2;
        this.capturedB = stateConfig;
        this.capturedFlag = flag;
        this.capturedC = composableLambda;
        this.changedFlags = changed;
        this.defaultFlags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The low bit is forced on in the stored changed flags before they are updated and passed
        // on.
        int updateChangedFlags = CoroutineUtils.updateChangedFlags(this.changedFlags | 1);
        Object composableFunction = this.capturedC;
        Object second = this.capturedB;
        Object first = this.capturedA;
        switch (kind) {
            case 0:
                ComposableSingletons.Surface(this.capturedFlag, (Action) first, (Action) second, (Action) composableFunction, (ComposerHandle) composer, updateChangedFlags, this.defaultFlags);
                return unit;
            // Any tag other than 0 takes this branch, so only the second constructor's slot types
            // may reach it.
            default:
                Modifier2 modifier2 = (Modifier2) first;
                StateConfig stateConfig = (StateConfig) second;
                ComposableLambda composableLambda = (ComposableLambda) composableFunction;
                Streams.Component(modifier2, stateConfig, this.capturedFlag, composableLambda, (ComposerHandle) composer, updateChangedFlags, this.defaultFlags);
                return unit;
        }
    }
}
