// Stands in for androidx.compose.foundation.gestures.ScrollingLogic: turns a float delta into an
// offset on its axis and back, reverses it when scrolling is reversed, and dispatches it to the
// scroll target, answering the offset consumed.
package unnamed;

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

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
