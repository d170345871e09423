// Stands in for androidx.compose.foundation.gestures FlingCalculator's DecelerationRate: ln(0.78) / ln(0.9).
package unnamed;

public final class DecayConstants {
    public static final float decelerationRate = (float) (Math.log(0.78d) / Math.log(0.9d));

    private DecayConstants() {}
}
