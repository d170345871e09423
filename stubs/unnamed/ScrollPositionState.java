// Stands in for androidx.compose.foundation.ScrollState as an animation scrolls it: a position kept
// between 0 and its maximum.
package unnamed;

public final class ScrollPositionState {
    public final FloatState position = new FloatState(0f);
    public float maxValue;

    public ScrollPositionState(float maxValue) {
        this.maxValue = maxValue;
    }

    public void scrollTo(float target) {
        position.setFloatValue(Math.max(0f, Math.min(maxValue, target)));
    }
}
