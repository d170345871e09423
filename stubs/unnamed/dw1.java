// Stands in for androidx.compose.ui.unit.IntRectKt.roundToIntRect (as F).
package unnamed;

public final class dw1 {
    private dw1() {
    }

    public static wa2 F(sy3 rect) {
        return new wa2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
