// Stands in for androidx.compose.ui.geometry.RectKt.Rect(offset, size) under the run screens' name; both packed as two floats.
package unnamed;

public final class cw3 {
    private cw3() {
    }

    public static sy3 c(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new sy3(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
    }
}
