/*
 * Mutable record of one animation's progress: elapsed and total nanoseconds, current value, start
 * and initial velocity vectors, the spec in use and a completion flag. toString prints all of them
 * for inspection.
 */
package unnamed;

public final class ProgressAnimationState {

    public long animationSpecDuration;

    public float value;

    public long durationNanos;
    public long progressNanos;

    /**
     * Created with 0.0f and never reassigned. The other fields start at zero, null or false until
     * they are assigned.
     */
    public final FloatVector start = new FloatVector(0.0f);

    public AnimationSpecValue animationSpec;

    public FloatVector initialVelocity;
    public boolean isComplete;

    @Override
    public final String toString() {
        long progressNanos = this.progressNanos;
        AnimationSpecValue animationSpec = this.animationSpec;
        boolean isComplete = this.isComplete;
        float value = this.value;
        FloatVector initialVelocity = this.initialVelocity;
        long durationNanos = this.durationNanos;
        long animationSpecDuration = this.animationSpecDuration;
        StringBuilder sb = new StringBuilder("progress nanos: ");
        sb.append(progressNanos);
        sb.append(", animationSpec: ");
        sb.append(animationSpec);
        sb.append(", isComplete: ");
        sb.append(isComplete);
        sb.append(", value: ");
        sb.append(value);
        sb.append(", start: ");
        sb.append(this.start);
        sb.append(", initialVelocity: ");
        sb.append(initialVelocity);
        sb.append(", durationNanos: ");
        sb.append(durationNanos);
        sb.append(", animationSpecDuration: ");
        sb.append(animationSpecDuration);
        return sb.toString();
    }
}
