// Stands in for androidx.compose.ui.geometry.Rect (left, top, right, bottom as a-d; Zero as e; contains(Offset) as a, translate(Offset) as k), Offsets packed as in PackedFloats.
package unnamed;

public final class sy3 {
    public static final sy3 e = new sy3(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public sy3(float left, float top, float right, float bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** Whether the offset lies inside: left and top inclusive, right and bottom exclusive. */
    public boolean a(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= a && x < c && y >= b && y < d;
    }

    /** The rectangle moved by the offset. */
    public sy3 k(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new sy3(a + x, b + y, c + x, d + y);
    }
}
