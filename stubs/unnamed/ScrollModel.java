// Stands in for the draggable node whose drag deltas are mapped to its axis (reversed when asked).
package unnamed;

public final class ScrollModel {
    public final boolean reverse;

    public ScrollModel(boolean reverse) {
        this.reverse = reverse;
    }
}
