// Stands in for androidx.compose.foundation.gestures.ScrollableNode's animated scroll: its scrolling
// logic and whether deltas already run in the scroll direction.
package unnamed;

public final class ScrollableState {
    public final boolean sameDirection;
    public final Resumer resumer;

    public ScrollableState(boolean sameDirection, Resumer resumer) {
        this.sameDirection = sameDirection;
        this.resumer = resumer;
    }
}
