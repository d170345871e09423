// Stands in for androidx.compose.animation.core.FloatDecayAnimationSpec under the names FlingDecay implements.
package unnamed;

public interface DecaySpec {
    long getDurationNanos(float initialVelocity);

    float getStopPosition(float initialValue, float initialVelocity);

    float getThreshold();

    float getValueAtTime(float initialValue, float initialVelocity, long playTimeNanos);

    float getVelocityAtTime(float initialVelocity, long playTimeNanos);
}
