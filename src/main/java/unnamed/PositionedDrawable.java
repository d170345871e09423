/*
 * Draws its bounds onto the Painter passed to invoke through Painter.drawAt. Variant 1 centres the
 * bounds within the horizontal and vertical extents. Variant 0 and every other variant draw at
 * those two values as given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PositionedDrawable implements Function1 {
    public final byte variant;
    public final int horizontal;
    public final Bounds bounds;
    public final int vertical;

    /**
     * This constructor always selects variant 1, the centring case.
     */
    public PositionedDrawable(int horizontal, Bounds bounds, int vertical) {
        this.variant = 1;
        this.horizontal = horizontal;
        this.bounds = bounds;
        this.vertical = vertical;
    }

    public PositionedDrawable(Bounds bounds, int i, int i2, byte b2) {
        this.variant = b2;
        this.bounds = bounds;
        this.horizontal = i;
        this.vertical = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.vertical;
        int i2 = this.horizontal;
        Bounds bounds = this.bounds;
        Painter device = (Painter) obj;
        switch (this.variant) {
            case 0:
                Painter.drawAt(device, bounds, i2, i);
                return unit;
            case 1:
                // Centre the bounds inside the available space
                int round = MathKt.roundToInt((i2 - bounds.width) / 2.0f);
                int round2 = MathKt.roundToInt((i - bounds.height) / 2.0f);
                Painter.drawAt(device, bounds, round, round2);
                return unit;
            default:
                Painter.drawAt(device, bounds, i2, i);
                return unit;
        }
    }
}
