/*
 * Models exponential decay for flings: with a threshold and a rate k, velocity falls as v·e^(k·t),
 * position follows its integral, and motion ends once speed reaches the threshold. getDeviation
 * instead treats the two fields as the x and y of a centre point and measures an angle around it.
 */
package unnamed;

public final class FlingDecay implements DecaySpec {
    public final float threshold;
    public final float deceleration;

    public FlingDecay() {
        // This resolves to threshold 0.1 and deceleration -4.2, so the exponent is negative and
        // values shrink over time.
        this.threshold = Math.max(1e-07f, Math.abs(0.1f));
        this.deceleration = Math.max(0.0001f, 1.0f) * -4.2f;
    }

    public FlingDecay(float f, float f2) {
        this.threshold = f;
        this.deceleration = f2;
    }

    // Deceleration scaled by screen density.
    public FlingDecay(float f, ConfigHolder densityProvider) {
        this.threshold = f;
        float density = densityProvider.getDensity();
        float decelerationRate = DecayConstants.decelerationRate;
        this.deceleration = density * 386.0878f * 160.0f * 0.84f;
    }

    public double logVelocity(float f) {
        float[] splineValues = SplineTable.values;
        float f1 = this.threshold * this.deceleration;
        // Returns the natural log of 0.35·|f| divided by threshold·deceleration; computeFlingInfo
        // derives both distance and duration from this value.
        return Math.log((double) (Math.abs(f) * 0.35f) / f1);
    }

    public FlingInfo computeFlingInfo(float f) {
        double logRatio = logVelocity(f);
        double d = DecayConstants.decelerationRate;
        double d2 = d - 1.0d;
        double product = this.threshold * this.deceleration;
        float distance = (float) (Math.exp((d / d2) * logRatio) * product);
        long duration = (long) (Math.exp(logRatio / d2) * 1000.0d);
        return new FlingInfo(f, distance, duration);
    }

    public float getDeviation(Vector2 vector) {
        vector.getClass();
        float deviation = VectorMath.floorMod(VectorMath.angle(vector.getX() - this.threshold, vector.getY() - this.deceleration) - VectorMath.angle(vector.startPoint[0] - this.threshold, vector.startPoint[1] - this.deceleration), VectorMath.fullTurn);
        // Angles within 0.0001 of a full turn count as zero deviation.
        if (deviation > VectorMath.fullTurn - 0.0001f) {
            return 0.0f;
        }
        return deviation;
    }

    @Override
    public final long getDurationNanos(float f) {
        // Gives the time for |f| to decay to the threshold: ln(threshold/|f|)·1000/k milliseconds,
        // truncated, then multiplied by 1,000,000. With 0.1, -4.2 and f=10 this is 1096 ms.
        return (long) (((float) Math.log(this.threshold / Math.abs(f))) * 1000.0f / this.deceleration) * 1000000L;
    }

    @Override
    public final float getStopPosition(float f, float f2) {
        if (Math.abs(f2) <= this.threshold) {
            return f;
        }
        double log = Math.log(Math.abs(this.threshold / f2));
        float f3 = this.deceleration;
        // The exponent collapses to ln|threshold/f2|, so the result is f + (f2/k)(|threshold/f2| −
        // 1). With f=0, f2=10 and k=-4.2 this gives about 2.357.
        return ((f2 / f3) * ((float) Math.exp(f3 * ((log / f3) * 1000.0d) / 1000.0d))) + (f - (f2 / f3));
    }

    @Override
    public final float getThreshold() {
        return this.threshold;
    }

    @Override
    public final float getValueAtTime(float f, float f2, long j) {
        // Nanoseconds are truncated to whole milliseconds before the exponent is applied, so
        // results step in 1 ms increments; at time 0 the result is f.
        long millis = j / 1000000L;
        float f3 = this.deceleration;
        return ((f2 / f3) * ((float) Math.exp(f3 * millis / 1000.0f))) + (f - (f2 / f3));
    }

    @Override
    public final float getVelocityAtTime(float f, long j) {
        return f * ((float) Math.exp(this.deceleration * (((float) (j / 1000000)) / 1000.0f)));
    }
}
