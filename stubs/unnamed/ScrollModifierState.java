// Stands in for the anchored-draggable offset modifier node: its state, orientation, reversal and layout direction.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollModifierState {
    public final ScrollerState scroller;
    public final Orientation orientation;
    public final boolean reversed;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public ScrollModifierState(ScrollerState scroller, Orientation orientation, boolean reversed) {
        this.scroller = scroller;
        this.orientation = orientation;
        this.reversed = reversed;
    }
}
