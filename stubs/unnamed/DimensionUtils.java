// Stands in for kotlin.math.MathKt.roundToInt(float).
package unnamed;

import kotlin.math.MathKt;

public final class DimensionUtils {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}
