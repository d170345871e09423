// Stands in for the animation spec that ProgressAnimationState holds (no member is called).
package unnamed;

public class AnimationSpecValue {
}
