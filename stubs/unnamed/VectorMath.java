// Stands in for androidx.graphics.shapes' Utils: angle of a vector in [0, 2 pi), positive modulo, and a full turn.
package unnamed;

public final class VectorMath {
    public static final float fullTurn = (float) (Math.PI * 2.0d);

    private VectorMath() {}

    public static float angle(float x, float y) {
        return ((float) Math.atan2(y, x) + fullTurn) % fullTurn;
    }

    public static float floorMod(float num, float mod) {
        return (num % mod + mod) % mod;
    }
}
