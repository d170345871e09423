// Stands in for androidx.compose.ui.unit.IntRect (left, top, right, bottom as a-d).
package unnamed;

public final class wa2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public wa2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
