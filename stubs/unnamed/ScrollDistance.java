// Stands in for androidx.compose.ui.geometry.Offset (packed: x in the high 32 bits, y in the low).
package unnamed;

public final class ScrollDistance {
    public final long packed;

    public ScrollDistance(long packed) {
        this.packed = packed;
    }
}
