// Stands in for androidx.compose.foundation.gestures.ScrollingLogic: turns a float delta into an
// offset on its axis and back, reverses it when scrolling is reversed, and dispatches it to the
// scroll target, answering the offset consumed; a fling (doFlingAnimation) decays as the default fling behaviour's does.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class Resumer {
    public final Orientation orientation;
    public final boolean reverseDirection;
    /** The scroll scope the deltas go through. */
    public final Object scope;
    /** Scrolls by a float delta and answers the part consumed. */
    public final Function1 scrollBy;

    public Resumer(Orientation orientation, boolean reverseDirection, Object scope, Function1 scrollBy) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scope = scope;
        this.scrollBy = scrollBy;
    }

    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? pack(delta, 0f) : pack(0f, delta);
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    public long reverseIfNeeded(long offset) {
        return reverseDirection ? Event.scale(-1f, offset) : offset;
    }

    /** NestedScrollSource as an int (1 is user input); the plain scroll has no nested parents. */
    public long dispatch(Object scope, long offset, int source) {
        return toOffset(((Number) scrollBy.invoke(toFloat(offset))).floatValue());
    }

    /**
     * doFlingAnimation: flings the packed velocity along the axis and answers the velocity left, packed
     * (the other axis kept). The fling decays exponentially (the default fling's exponentialDecay) and,
     * as the stand-in's animations do, jumps to where it stops; an edge that takes less than the
     * decay's distance stops it with the velocity the decay has there.
     */
    public Object execute(long available, Continuation completion) {
        float velocity = reverse(toFloat(available));
        float left = velocity;
        if (Math.abs(velocity) > 1f) {
            FlingDecay decay = new FlingDecay();
            float distance = decay.getStopPosition(0f, velocity);
            float consumed = reverse(toFloat(dispatch(scope, reverseIfNeeded(toOffset(distance)), 1)));
            // An exponential decay's velocity falls linearly with the distance gone.
            left = Math.abs(distance - consumed) > 0.5f ? velocity + decay.deceleration * consumed : 0f;
        }
        float result = reverse(left);
        long packed = orientation == Orientation.Horizontal
                ? pack(result, Float.intBitsToFloat((int) available))
                : pack(Float.intBitsToFloat((int) (available >> 32)), result);
        return Long.valueOf(packed);
    }

    private float reverse(float value) {
        return reverseDirection ? -value : value;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
