// Stands in for androidx.compose.foundation.ScrollState: the scroll value (first) and its maximum (second), the viewport and content
// sizes, and whether a scroll is under way, as the scrolling layout node writes them; AppUtils.AppChooser hands one to its bottom
// sheet as its SheetState, which reads none of them.
package unnamed;

import java.util.function.IntSupplier;

public final class ScrollState {
    /** A MutableIntState. */
    public static final class IntCell implements IntSupplier {
        private int value;

        public void set(int value) {
            this.value = value;
        }

        @Override
        public int getAsInt() {
            return value;
        }
    }

    public final IntCell first = new IntCell();
    public final IntCell second = new IntCell();
    public final IntCell currentPosition = new IntCell();
    public final IntCell maxPosition = new IntCell();
    public final MutableValueState isScrollingState = new MutableValueState(Boolean.FALSE);

    /** maxValue: the value is kept within it. */
    public void setMaxValue(int max) {
        second.set(max);
        if (first.getAsInt() > max) {
            first.set(max);
        }
    }
}
