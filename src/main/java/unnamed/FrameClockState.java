/*
 * Mutable animation state: a duration in nanoseconds, a FrameTimeline and a running flag.
 */
package unnamed;

public final class FrameClockState extends AnimationStateBase {
    public long durationNanos;
    public FrameTimeline timeline;
    public boolean isRunning;
}
