// Stands in for the library base class that FrameClockState extends (no member is called).
package unnamed;

public abstract class AnimationStateBase {
}
