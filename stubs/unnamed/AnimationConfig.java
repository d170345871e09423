// Stands in for androidx.compose.animation.core.FloatAnimationSpec (no member is called).
package unnamed;

public interface AnimationConfig {
}
