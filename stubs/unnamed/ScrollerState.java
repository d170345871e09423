// Stands in for androidx.compose.foundation.gestures.AnchoredDraggableState: its anchors, target value and offset.
package unnamed;

public final class ScrollerState {
    public final ScrollBounds bounds;
    public final MutableValueState targetValue;
    public final FloatState offset;

    public ScrollerState(ScrollBounds bounds, Object initialValue) {
        this.bounds = bounds;
        this.targetValue = new MutableValueState(initialValue);
        this.offset = new FloatState(bounds.positionOf(initialValue));
    }

    public ScrollBounds getBounds() {
        return bounds;
    }
}
