package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a gq1 state to mc1 and er1: a() converts state.a() to float through Number, and b()
 * returns the state itself. equals accepts any object implementing both interfaces and compares
 * its b() with this state, and hashCode uses the same state.
 */
public final class FloatStateWrapper implements mc1, er1 {
    public final gq1 state;

    public FloatStateWrapper(gq1 state) {
        this.state = state;
    }

    @Override
    public final float a() {
        return ((Number) this.state.a()).floatValue();
    }

    @Override
    public final dr1 b() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof mc1) && (obj instanceof er1)) {
            return Intrinsics.areEqual(this.state, ((er1) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
