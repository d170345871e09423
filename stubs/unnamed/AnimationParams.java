// Stands in for androidx.compose.animation.core.FiniteAnimationSpec as the transition specs hold it (no member is
// called), and, under the same name, for AnimationState as AppUtils' createAnimatable/copyWithValues build it.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class AnimationParams {
    /** The type converter, the value's state, the velocity, the last frame and finish times, running. */
    public Object g;
    public MutableState<Object> h;
    public Object i;
    public long j;
    public long k;
    public boolean l;

    public AnimationParams() {
    }

    public AnimationParams(Object converter, Object value, AnimationValue velocity, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean running) {
        g = converter;
        h = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        i = velocity;
        j = lastFrameTimeNanos;
        k = finishedTimeNanos;
        l = running;
    }
}
