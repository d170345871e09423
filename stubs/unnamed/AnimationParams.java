// Stands in for androidx.compose.animation.core.FiniteAnimationSpec as the transition specs hold it (no member is called).
package unnamed;

public class AnimationParams {
}
