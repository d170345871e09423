// Stands in for the frame timeline that FrameClockState holds (no member is called).
package unnamed;

public final class FrameTimeline {
}
